/*
 * Suspension frame for VelnoVikRepository.recordRewardedAdWatched. L$0 holds the repository across
 * suspension, and invokeSuspend calls the method again with a null first argument and this frame.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationL0 extends ContinuationImpl {
    public VelnoVikRepository L$0;
    public Object result;
    public int label;
    public final VelnoVikRepository this$0;

    public ContinuationL0(VelnoVikRepository velnoVikRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = velnoVikRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.this$0.recordRewardedAdWatched(null, this);
    }
}
