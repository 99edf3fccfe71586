package app.avoidance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SoundPlayer#fadeOutVolume(float, int, long, Continuation)}. */
public final class ProcessingContinuation extends ContinuationImpl {
  public final SoundPlayer host;           // Owner of the suspended call.
  public Object result;                    // Last resume value passed to the coroutine.
  public SoundPlayer player;               // Receiver saved across suspension points.
  public int index, state;                 // Saved int argument plus coroutine state.
  public float volume;                     // Saved float argument.
  public long delay;                       // Saved long argument.
  public ProcessingContinuation(SoundPlayer host, Continuation continuation) {
    super(continuation);
    this.host = host;
  }
  /**
   * Records the resume value and sets the top bit of state before re-entering fadeOutVolume with
   * this same continuation. The lower bits still carry the saved step, and the other fields keep
   * the call's saved values.
   */
  @Override public final Object invokeSuspend(Object resumeValue) {
    result = resumeValue;
    state |= 0x80000000;
    return host.fadeOutVolume(0f, 0, 0L, this);
  }
}
