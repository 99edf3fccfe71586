package app.gamelist;

import android.view.View;

import cd.b_2;
import com.bumptech.glide.d_2;
import b6.e_2;
import info.velreto.braintraining.ui.gamelist.GameListActivity;

/**
 * One listener class serves several views, and kind picks the behaviour. Kind 0 closes the
 * activity; any other value counts taps on the view model.
 */
public final class GameListClickListener implements View.OnClickListener {
   public final int kind;
   public final GameListActivity activity;

   public GameListClickListener(GameListActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }
   @Override
   public final void onClick(View view) {
    switch (this.kind) {
                default:
                    int id = GameListActivity.clinitTrigger;
                    b_2.D(this.activity, "this$0");
                    GameListViewModel viewModel = this.activity.getViewModel();
                    viewModel.preferences.getClass();
                    // counts taps; the coroutine is launched once the count reaches 30
                    int countRequest = ++viewModel.adRequestCount;
                    // The check is >=, so every tap from the 30th on launches again. The counter
                    // is not reset in this method.
                    if (countRequest >= 30) {
                        e_2.f0(d_2.F(viewModel), null, new app.gamelist.InitialLoadRunner(viewModel, null), 3);
                        break;
                    }
                    break;
      case 0:
         {
            int id0 = GameListActivity.clinitTrigger;
            b_2.D(this.activity, "this$0");
            this.activity.finish();
         }
      }

}
}
