/*
 * Suspension frame for VelnoVikRepository.getLevelHistory with no saved locals. Resumption stores
 * the value in result, flags label and calls getLevelHistory again with a null first argument and
 * this frame.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationO0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final VelnoVikRepository owner;

    public ContinuationO0(VelnoVikRepository velnoVikRepository, Continuation continuation) {
        super(continuation);
        this.owner = velnoVikRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE; // resumption flag
        return this.owner.getLevelHistory(null, this);
    }
}
