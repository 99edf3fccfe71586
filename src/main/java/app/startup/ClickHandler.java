package app.startup;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.crossing.QuizViewModel;
import kotlin.jvm.internal.Intrinsics;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import uikit.GameScreens;

/**
 * Header button listener. Mode 0 expects a MusicItem that is also a CrossingActivity, mode 1 a
 * HeaderHost, and any other mode a SecondHeaderHost. A wrong pairing fails only on click, with
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final LifecycleOwner target;

    public ClickHandler(LifecycleOwner obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.target, "$this_setupGameCountHeader");
                QuizViewModel viewModel = ((CrossingActivity) ((MusicItem) this.target)).getController();
                viewModel.getClass();
                GameScreens.onStart(viewModel);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.target, "$this_setupGameTimeCountHeader");
                ((HeaderHost) this.target).getHeaderController().onStop();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.target, "$this_setupGameTimeHeader");
                ((SecondHeaderHost) this.target).getHeaderController().onStop();
                return;
        }
    }
}
