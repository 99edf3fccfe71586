package app.achievement;

import app.coroutine.Continuation;
import app.suspend.ContinuationImpl;
import java.util.List;

/**
 * Holds the locals of ObviViaViewModel.loadLevels across a suspension. Resuming passes this
 * same frame back into loadLevels.
 */
public final class LevelGraphContinuation extends ContinuationImpl {
	public List levels;
	public ObviViaViewModel levelGraph;
	public Object result;
	public int state;
	public final ObviViaViewModel this$0;

	public LevelGraphContinuation(ObviViaViewModel this$0, Continuation continuation) {
		super(continuation);
		this.this$0 = this$0;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit and keeps the low bits of state.
		state |= Integer.MIN_VALUE;
		return ObviViaViewModel.loadLevels(this$0, null, this);
	}
}
