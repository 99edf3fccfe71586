/*
 * Holds the paused state of GameViewModel.loadPieces. When the awaited call finishes,
 * invokeSuspend stores its result, marks the state as resuming by setting the sign bit and calls
 * loadPieces again with this object, so loadPieces continues from where it stopped.
 */
package app.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadPiecesContinuation extends ContinuationImpl {
   public GameViewModel viewModelRef;
   public Object invokeArgument;
   public int suspendState;
   public final GameViewModel viewModel;

   public LoadPiecesContinuation(GameViewModel viewModel, Continuation $completion) {
      super($completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.invokeArgument = $result;
      // The sign bit tells the suspending call that it is being resumed.
      this.suspendState |= Integer.MIN_VALUE;
      return this.viewModel.loadPieces(this);
   }
}
