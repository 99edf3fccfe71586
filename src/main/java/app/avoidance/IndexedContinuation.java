package app.avoidance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SoundPlayer#playIdleSound(int, Continuation)}. */
public final class IndexedContinuation extends ContinuationImpl {
  public final SoundPlayer host;           // Owner of the suspended call.
  public Object result;                    // Last resume value passed to the coroutine.
  public SoundPlayer player;               // Receiver saved across suspension points.
  public int index, count, limit, state;   // Saved counters plus coroutine state.
  public IndexedContinuation(SoundPlayer host, Continuation continuation) {
    super(continuation);
    this.host = host;
  }
  /**
   * Records the resume value and sets the top bit of state before re-entering playIdleSound with
   * this continuation. The lower bits keep the saved step.
   */
  @Override public final Object invokeSuspend(Object resumeValue) {
    result = resumeValue;
    state |= 0x80000000;
    return host.playIdleSound(0, this);
  }
}
