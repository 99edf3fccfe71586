package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Frame for logStartVelnoVik. The tracker, a list and a count are held between its suspension
 * points.
 */
public final class AnalyticsContinuation1 extends ContinuationImpl {

    public AnalyticsTracker savedTracker;

    public List savedList;

    public int savedCount;

    public Object result;

    public final AnalyticsTracker tracker;

    public int label;

    public AnalyticsContinuation1(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.tracker = analyticsTracker;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-entry passes null, 0 and this frame; the sign bit leaves label's step intact.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.logStartVelnoVik(null, 0, this);
    }
}
