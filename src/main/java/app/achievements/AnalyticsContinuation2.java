/*
 * Holds the state of one suspended logChangeObviVia call on an AnalyticsTracker and restarts that
 * call when the frame is resumed.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Frame for logChangeObviVia. The tracker, two lists and a count are held between its
 * suspension points.
 */
public final class AnalyticsContinuation2 extends ContinuationImpl {

    public AnalyticsTracker savedTracker;

    public List firstList;

    public List secondList;

    public int savedCount;

    public Object result;

    public final AnalyticsTracker tracker;

    public int label;

    public AnalyticsContinuation2(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.tracker = analyticsTracker;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, keeping the resume point in the low
     * bits (state 1 becomes 0x80000001). It then calls logChangeObviVia again with this frame,
     * filling its other parameters with null, null and 0.
     */
    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.logChangeObviVia(null, null, 0, this);
    }
}
