/*
 * Carries one paused run of playCorrectAnimation, keeping the view to resume on in owner.
 */
package app.crossing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of {@link CorrectFeedbackView#playCorrectAnimation}.
 */
public final class SpotlightContinuation extends ContinuationImpl {
   public SpotlightContinuation(final CorrectFeedbackView owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Only the sign bit of label is set and its other bits stay, before playCorrectAnimation is
      // re-entered with this object and the stored result.
      this.label |= Integer.MIN_VALUE;
      return owner.playCorrectAnimation(this);
   }

   public CorrectFeedbackView source;

   public Object result;

   public int label;
   public final CorrectFeedbackView owner;
}
