/*
 * Holds the suspended state of RoutePlanner.awaitRoute. On resumption it stores the result, sets
 * the sign bit of state and calls awaitRoute again with itself as continuation.
 */
package app.navigation;

import app.coroutine.Continuation;
import pd.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public RoutePlanner planner;
    public Object value;
    public int state;
    public final RoutePlanner source;

    public RouteContinuation(RoutePlanner source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return RoutePlanner.awaitRoute(this.source, this);
    }
}
