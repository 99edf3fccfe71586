package app.achievements;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of AnalyticsTracker.logClearObviVia.
public final class ProcessContinuation extends ContinuationImpl {
	public AnalyticsTracker label;
	public List result;
	public int source;
	public Object outcome;
	public final AnalyticsTracker owner;
	public int state;

	public ProcessContinuation(final AnalyticsTracker owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object outcome) {
		this.outcome = outcome;
		// Sets the sign bit of state, then re-enters logClearObviVia with this same object as
		// its continuation rather than a new one.
		this.state |= Integer.MIN_VALUE;
		return this.owner.logClearObviVia(null, 0, this);
	}
}
