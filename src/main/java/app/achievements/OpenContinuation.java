/*
 * Carries a suspended FileStorage.open call across resumption: invokeSuspend saves the resumed
 * value, flags the sign bit of label and calls open again with this object, letting a
 * FileNotFoundException reach the caller.
 */
package app.achievements;

import java.io.FileNotFoundException;

import app.coroutine.Continuation;
import pd.ContinuationImpl;

// Suspension state of FileStorage.open.
public final class OpenContinuation extends ContinuationImpl {
	public FileStorage owner;
	public Object result;
	public int label;
	public final FileStorage source;

	public OpenContinuation(final FileStorage source, final Continuation completion) {
		super(completion);
		this.source = source;
	}

	@Override
	public final Object invokeSuspend(final Object result) throws FileNotFoundException {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.source.open(this);
	}
}
