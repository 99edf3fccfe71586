package app.game2;

import android.view.View;

import b6.CoroutineLauncher;

import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity;

/**
 * One listener class serves two buttons: kind 0 launches the reset coroutine, and every other kind
 * launches hint validation.
 */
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
        // Any kind other than 0 falls to the default branch.
        switch (i) {
            case 0: {
                zd.g_2[] delegatedProperties = LanrovexActivity.delegatedProperties;
                cd.b_2.D(lanrovexActivity, "this$0");
                GameViewModel viewModel = lanrovexActivity.getViewModel();
                viewModel.getClass();
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, new ResetCoroutine(viewModel, null), 3);
                return;
            }
            default: {
                zd.g_2[] delegatedProperties = LanrovexActivity.delegatedProperties;
                cd.b_2.D(lanrovexActivity, "this$0");
                GameViewModel viewModel = lanrovexActivity.getViewModel();
                viewModel.getClass();
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), null, new ValidateHintCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
