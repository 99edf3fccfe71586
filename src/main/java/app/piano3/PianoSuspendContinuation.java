package app.piano3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for CorrectKeyGuideView.playGuideAnimation. label records where to continue, and result holds
 * the value passed on resume.
 */
public final class PianoSuspendContinuation extends ContinuationImpl {
  public CorrectKeyGuideView pending;
  public Object result;
  public int label = 0;
  public final CorrectKeyGuideView owner;

  public PianoSuspendContinuation(CorrectKeyGuideView correctKeyGuideView, Continuation continuation) {
    super(continuation);
    this.owner = correctKeyGuideView;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Flags that the suspended call is being resumed.
    this.label |= Integer.MIN_VALUE;
    // Re-enters animate with this object, so it continues from the stored label.
    return this.owner.playGuideAnimation(this);
  }
}
