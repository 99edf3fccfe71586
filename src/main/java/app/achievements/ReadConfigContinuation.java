/*
 * Frame for a suspended AppOpenTracker.logOpenFromApp call; h saves the value it gets and calls
 * that method again with this frame, which also holds a tracker between steps.
 */
package app.achievements;

/** Continuation attached to {@code AppOpenTracker.logOpenFromApp}. */
public final class ReadConfigContinuation extends pd.c_2 {

    public int label;
    public Object result;

    public ReadConfigContinuation(AppOpenTracker tracker, nd.d_2 continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    public final AppOpenTracker tracker;

    public AppOpenTracker spilledTracker;

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // label gains the sign bit: 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return tracker.logOpenFromApp(this);
    }
}
