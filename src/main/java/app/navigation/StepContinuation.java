/*
 * Holds the suspended state of RoutePlanner.fetchRouteResult. On resumption it stores the result,
 * sets the sign bit of state and calls fetchRouteResult again with itself.
 */
package app.navigation;

import app.coroutine.Continuation;
import pd.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public RoutePlanner planner;
    public Object value;
    public int state;
    public final RoutePlanner source;

    public StepContinuation(RoutePlanner source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return this.source.fetchRouteResult(this);
    }
}
