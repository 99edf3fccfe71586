/*
 * Routes clicks on the lanrovex screen to the activity's view model: kind 0 resets the board and
 * any other kind checks the hint, so one class serves two actions picked by the kind given at
 * construction.
 */
package app.game2;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LanrovexClickListener implements View.OnClickListener {
    public final int kind;
    public final LanrovexActivity activity;

    public LanrovexClickListener(LanrovexActivity lanrovexActivity, int kind) {
        this.kind = kind;
        this.activity = lanrovexActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LanrovexActivity lanrovexActivity = this.activity;
        switch (i) {
            case 0: {
                KProperty[] delegatedProperties = LanrovexActivity.delegatedProperties;
                // Throws the Kotlin null-parameter error if the listener was built with a null
                // activity, before the view model is touched.
                Intrinsics.checkNotNullParameter(lanrovexActivity, "this$0");
                // The view model is fetched from the activity on every click rather than stored in
                // the listener.
                GameViewModel viewModel = lanrovexActivity.getViewModel();
                viewModel.getClass();
                viewModel.resetBoard();
                return;
            }
            // Any kind other than 0, not only 1, lands here and asks the view model to check the
            // hint.
            default: {
                KProperty[] delegatedProperties = LanrovexActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(lanrovexActivity, "this$0");
                GameViewModel viewModel = lanrovexActivity.getViewModel();
                viewModel.getClass();
                viewModel.validateHint();
                return;
            }
        }
    }
}
