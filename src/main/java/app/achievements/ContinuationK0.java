/*
 * Suspension frame for VelnoVikRepository.updateGameResult that keeps the repository, a Date and a
 * long (J$0) across suspension. The re-entry passes 0L and nulls, so the long survives only in
 * J$0.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;

public final class ContinuationK0 extends ContinuationImpl {
    public VelnoVikRepository L$0;
    public Date L$1;
    public long J$0;
    public Object result;
    public int label;
    public final VelnoVikRepository this$0;

    public ContinuationK0(VelnoVikRepository velnoVikRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = velnoVikRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.updateGameResult(0L, null, null, null, this);
    }
}
