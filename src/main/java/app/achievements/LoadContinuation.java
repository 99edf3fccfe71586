/*
 * Keeps a suspended AnalyticsTracker.logClearGame call alive between steps: the tracker, game
 * info, result and flag fields hold its values, and label records where it paused.
 */
package app.achievements;

import app.constant.GameInfo;

import app.result.GameResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of AnalyticsTracker.logClearGame.
public final class LoadContinuation extends ContinuationImpl {
	public AnalyticsTracker config;
	public GameInfo data;
	public GameResult gameResult;
	public final AnalyticsTracker owner;
	public Object result;
	public boolean ampm;
	public int label;

	public LoadContinuation(final AnalyticsTracker owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// The flagged label plus this same object are what logClearGame receives on re-entry; the
		// null and false arguments are placeholders.
		this.label |= Integer.MIN_VALUE;
		return this.owner.logClearGame(null, null, false, this);
	}
}
