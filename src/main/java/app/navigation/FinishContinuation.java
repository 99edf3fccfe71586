/*
 * Holds the suspended state of RoutePlanner.advanceStep. On resumption it stores the result, sets
 * the sign bit of state and re-enters advanceStep with null arguments and itself.
 */
package app.navigation;

import app.coroutine.Continuation;
import pd.ContinuationImpl;

public final class FinishContinuation extends ContinuationImpl {
    public RoutePlanner planner;
    public Object value;
    public int state;
    public final RoutePlanner source;

    public FinishContinuation(RoutePlanner source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return this.source.advanceStep(null, null, null, this);
    }
}
