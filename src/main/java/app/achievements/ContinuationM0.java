/*
 * Suspension frame for VelnoVikRepository.selectGames that keeps two Lists and an int (I$0) across
 * suspension. Since the re-entry passes nulls and zeros, those saved values are the only copies
 * this frame carries back.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContinuationM0 extends ContinuationImpl {
    public List L$0;
    public List L$1;
    public int I$0;
    public Object result;
    public int label;
    public final VelnoVikRepository this$0;

    public ContinuationM0(VelnoVikRepository velnoVikRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = velnoVikRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.selectGames(null, null, 0, 0, this);
    }
}
