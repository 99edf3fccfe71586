/*
 * Holds the suspended state of RoutePlanner.collectRoutes, with fields for the planner, question,
 * iterator and last result. invokeSuspend stores the resumed result, sets the sign bit of state
 * and calls collectRoutes again with itself.
 */
package app.navigation;

import app.coroutine.Continuation;
import pd.ContinuationImpl;
import app.route.RouteQuestion;

import java.util.Iterator;

public final class CollectRoutesContinuation extends ContinuationImpl {
    public RoutePlanner planner;
    public RouteQuestion question;
    public Iterator iterator;
    public Object value;
    public int state;
    public final RoutePlanner source;

    public CollectRoutesContinuation(RoutePlanner source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return RoutePlanner.collectRoutes(this.source, null, this);
    }
}
