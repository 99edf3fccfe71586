package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation attached to {@code AppOpenTracker.logOpenFromApp}. */
public final class ReadConfigContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ReadConfigContinuation(AppOpenTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    public final AppOpenTracker tracker;

    public AppOpenTracker spilledTracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption; the step number in the lower bits
        // stays unchanged.
        this.label |= Integer.MIN_VALUE;
        return tracker.logOpenFromApp(this);
    }
}
