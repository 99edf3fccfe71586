/*
 * Carries a suspended FileStorage.read call: on resume, invokeSuspend keeps the value in result,
 * sets the top bit of label and re-enters read with this same object.
 */
package app.achievements;

import app.coroutine.Continuation;
import pd.ContinuationImpl;

// Suspension state of FileStorage.read.
public final class ReadContinuation extends ContinuationImpl {
	public final FileStorage owner;
	public Object result;
	public int label;

	public ReadContinuation(final FileStorage owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.read(this);
	}
}
