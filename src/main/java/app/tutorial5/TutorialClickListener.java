/*
 * Click handler for the tutorial buttons, with kind choosing the action. Kind 0 asks the view
 * model to advance by raising its sound and next-page events. Any other kind launches
 * LoadPlayerStatusCoroutine in the view model's scope on the IO dispatcher.
 */
package app.tutorial5;

import android.view.View;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import info.velreto.braintraining.ui.tutorial.TutorialActivity;
import androidx.lifecycle.ViewModelKt;

public final class TutorialClickListener implements View.OnClickListener {
   public final int kind;
   public final TutorialActivity activity;

   public TutorialClickListener(TutorialActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            TutorialActivity nextActivity = this.activity;
            KProperty[] nextProperties = TutorialActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(nextActivity, "this$0");
            TutorialViewModel nextViewModel = nextActivity.getViewModel();
            nextViewModel.analyticsTracker.getClass();
            boolean hasNextPage;
            // The last index is pageCount - 1. With 3 pages, currentPage 2 raises nothing, and a
            // game with 0 pages never advances. This code reads currentPage but does not update
            // it.
            if (nextViewModel.currentPage < nextViewModel.pageCount - 1) {
               hasNextPage = true;
            } else {
               hasNextPage = false;
            }

            if (hasNextPage) {
               // The same Unit value is posted to both events, and the sound event goes first.
               Unit unit = Unit.INSTANCE;
               nextViewModel.soundEvent.setValue(unit);
               nextViewModel.nextPageEvent.setValue(unit);
            }
            return;
         default:
            TutorialActivity startActivity = this.activity;
            KProperty[] startProperties = TutorialActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(startActivity, "this$0");
            TutorialViewModel startViewModel = startActivity.getViewModel();
            startViewModel.getClass();
            // viewModelScope cancels the coroutine when the view model is cleared, and the IO
            // dispatcher keeps the work off the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(startViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPlayerStatusCoroutine(startViewModel, null));
            return;
      }
   }
}
