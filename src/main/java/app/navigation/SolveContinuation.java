/*
 * Holds the suspended state of RoutePlanner.fetchRoute, with fields for planner, solution, index
 * and last result. On resumption it sets the sign bit of state and re-enters fetchRoute with false
 * and itself.
 */
package app.navigation;

import app.coroutine.Continuation;
import pd.ContinuationImpl;
import app.route.RouteSolution;

public final class SolveContinuation extends ContinuationImpl {
    public RoutePlanner planner;
    public RouteSolution solution;
    public int index;
    public Object value;
    public int state;
    public final RoutePlanner source;

    public SolveContinuation(RoutePlanner source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return this.source.fetchRoute(false, this);
    }
}
