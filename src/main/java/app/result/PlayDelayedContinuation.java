/*
 * Holds the paused state of GameViewModel.playDelayed. When the awaited call finishes,
 * invokeSuspend stores the value it resumed with, sets the sign bit of suspendState to mark a
 * resume, and calls playDelayed again with this object so it continues from its last pause.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.data.entity.PianoMusicEntity;

public final class PlayDelayedContinuation extends ContinuationImpl {
   public GameViewModel viewModelRef;
   public PianoMusicEntity sourceRecord;
   public Object argument;
   public int suspendState;
   public final GameViewModel viewModel;

   public PlayDelayedContinuation(GameViewModel viewModel, Continuation $completion) {
      super($completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.argument = $result;
      // The sign bit tells the suspending call that it is being resumed.
      this.suspendState |= Integer.MIN_VALUE;
      return this.viewModel.playDelayed(this);
   }
}
