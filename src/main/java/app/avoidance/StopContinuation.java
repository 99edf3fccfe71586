package app.avoidance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SoundPlayer#playTimedCycle(SoundPlayer, int, long, Continuation)}. */
public final class StopContinuation extends ContinuationImpl {
  public final SoundPlayer host;           // Owner of the suspended call.
  public Object result;  public SoundSetting settings;          // Last resume value passed to the coroutine, and the saved setting.
  public SoundPlayer player;               // Receiver saved across suspension points.
  public int index, count, step, state;    // Saved counters plus coroutine state.
  public long time;                        // Saved long value.
  public StopContinuation(SoundPlayer host, Continuation continuation) {
    super(continuation);
    this.host = host;
  }
  /**
   * playTimedCycle is static and takes host as its first argument. The resume value is stored and
   * the top bit of state is set first; the lower bits still hold the saved step.
   */
  @Override public final Object invokeSuspend(Object resumeValue) {
    result = resumeValue;
    state |= 0x80000000;
    return SoundPlayer.playTimedCycle(host, 0, 0L, this);
  }
}
