/*
 * Carries a suspended GameHistoryRepository.hasAnyHistory call: invokeSuspend stores the value it
 * is resumed with, sets the sign bit of label, then calls hasAnyHistory again with this object so
 * the call picks up from label.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of GameHistoryRepository.hasAnyHistory.
public final class SaveContinuation extends ContinuationImpl {
	public final GameHistoryRepository source;
	public Object result;
	public int label;

	public SaveContinuation(final GameHistoryRepository source, final Continuation completion) {
		super(completion);
		this.source = source;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.source.hasAnyHistory(this);
	}
}
