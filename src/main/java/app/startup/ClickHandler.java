/*
 * Click listener whose mode, fixed at construction, picks an action on a game screen. Mode 0
 * passes the crossing screen's controller to d_2.O. Mode 1 stops a HeaderHost's header controller.
 * Any other mode stops a SecondHeaderHost's header controller.
 */
package app.startup;

import android.view.View;

import androidx.lifecycle.v_2;

import app.crossing.QuizViewModel;
import cd.b_2;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final v_2 target;

    public ClickHandler(v_2 obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                b_2.D(this.target, "$this_setupGameCountHeader");
                // Mode 0 needs the target to be both a MusicItem and a CrossingActivity; anything
                // else throws ClassCastException.
                QuizViewModel viewModel = ((CrossingActivity) ((MusicItem) this.target)).getController();
                viewModel.getClass();
                com.bumptech.glide.d_2.O(viewModel);
                return;
            case 1:
                b_2.D(this.target, "$this_setupGameTimeCountHeader");
                ((HeaderHost) this.target).getHeaderController().onStop();
                return;
            default:
                b_2.D(this.target, "$this_setupGameTimeHeader");
                ((SecondHeaderHost) this.target).getHeaderController().onStop();
                return;
        }
    }
}
