package app.avoidance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SoundPlayer#playIdleCycle(float, int, long, SoundPlayer, Continuation)}. */
public final class StartContinuation extends ContinuationImpl {
  public final SoundPlayer host;           // Owner of the suspended call.
  public Object result;  public SoundSetting settings;          // Last resume value passed to the coroutine, and the saved setting.
  public SoundPlayer player;               // Receiver saved across suspension points.
  public int index, count, step, state;    // Saved counters plus coroutine state.
  public long time;                        // Saved long value.
  public StartContinuation(SoundPlayer host, Continuation continuation) {
    super(continuation);
    this.host = host;
  }
  /**
   * playIdleCycle is static, so host goes in as an explicit argument. The resume value is stored
   * and the top bit of state is set before re-entry; the lower bits keep the step.
   */
  @Override public final Object invokeSuspend(Object resumeValue) {
    result = resumeValue;
    state |= 0x80000000;
    return SoundPlayer.playIdleCycle(0f, 0, 0L, host, this);
  }
}
