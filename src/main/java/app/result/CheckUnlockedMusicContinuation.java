/*
 * Holds the paused state of GameViewModel.checkUnlockedMusic. When the awaited call finishes,
 * invokeSuspend stores the value it resumed with, marks the state as resuming and calls
 * checkUnlockedMusic again with this same object, so the method carries on from where it stopped.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.data.entity.PianoMusicEntity;

import java.util.Date;

public final class CheckUnlockedMusicContinuation extends ContinuationImpl {
   public GameViewModel viewModelRef;
   public PianoMusicEntity sourceRecord;
   public Date date;
   public Object argument;
   /**
    * Records where checkUnlockedMusic pauses. invokeSuspend sets the sign bit on top of that
    * position, which is how the method tells a resume from a first call.
    */
   public int suspendState;
   public final GameViewModel viewModel;

   public CheckUnlockedMusicContinuation(GameViewModel viewModel, Continuation $completion) {
      super($completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.argument = $result;
      // The sign bit tells the suspending call that it is being resumed.
      this.suspendState |= Integer.MIN_VALUE;
      return viewModel.checkUnlockedMusic(this);
   }
}
