/*
 * Click listener for GameListActivity whose kind picks the action. Kind 0 closes the activity.
 * Every other kind counts a tap on the view model and, from a threshold on, starts
 * InitialLoadRunner in the view model's scope.
 */
package app.gamelist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import info.velreto.braintraining.ui.gamelist.GameListActivity;

public final class GameListClickListener implements View.OnClickListener {
   public final int kind;
   public final GameListActivity activity;

   public GameListClickListener(GameListActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
   @Override
   public final void onClick(View view) {
    // The default branch comes first in the source, but the switch still sends kind 0 to its own
    // case.
    switch (this.kind) {
                default:
                    int id = GameListActivity.clinitTrigger;
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    GameListViewModel viewModel = this.activity.getViewModel();
                    // Calling getClass() on the result throws NullPointerException at once if
                    // getPreferences() returned null.
                    viewModel.getPreferences().getClass();
                    // counts taps; the coroutine is launched once the count reaches 30
                    int countRequest = ++viewModel.counter;
                    // Nothing here resets counter, so each tap from the 30th on launches again.
                    // For example, with counter at 29 the next tap makes it 30 and launches.
                    if (countRequest >= 30) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new app.gamelist.InitialLoadRunner(viewModel).invoke((kotlin.coroutines.Continuation) continuation));
                        break;
                    }
                    break;
      case 0:
         {
            int id0 = GameListActivity.clinitTrigger;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.finish();
         }
      }

}
}
