/*
 * Holds the suspended state of RoutePlanner.runRouteLoop. On resumption it stores the result, sets
 * the sign bit of state and calls runRouteLoop again with itself as continuation.
 */
package app.navigation;

import app.coroutine.Continuation;
import pd.ContinuationImpl;

public final class JumpContinuation extends ContinuationImpl {
    public RoutePlanner planner;
    public Object value;
    public int state;
    public final RoutePlanner source;

    public JumpContinuation(RoutePlanner source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return RoutePlanner.runRouteLoop(this.source, this);
    }
}
