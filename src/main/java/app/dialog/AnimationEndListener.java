/*
 * Reacts to the end of an animation in one of two ways, chosen by the variant given at
 * construction. Variant 0 detaches a child view from a CountDownView. Any other variant recolors a
 * text view and starts view-model work for a result-graph activity. The view and callback fields
 * are loosely typed, so each branch casts them, and a wrong pairing fails with ClassCastException
 * only when the animation ends.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.coroutine.dispatch.AppDispatchers;
import app.meta.KProperty;
import app.resultgraph.ObviViaFlow;
import app.resultgraph.ResultGraphViewModel;

import compat.ContextCompat;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

import launcher.CoroutineLauncher;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int variant;
    public final View view;
    public final KeyEvent.Callback callback;

    public AnimationEndListener(View view, KeyEvent.Callback callback, int variant) {
        this.variant = variant;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int variant = this.variant;
        KeyEvent.Callback callback = this.callback;
        View view = this.view;
        switch (variant) {
            // Here callback must be a View that is a child of the CountDownView, and it is removed
            // once its animation has finished.
            case 0:
                ((CountDownView) view).removeView((View) callback);
                return;
            default:
                {
                    // In this branch view must be a TextView and callback the ResultGraphActivity
                    // whose view model receives the work.
                    TextView textView = (TextView) view;
                    ResultGraphActivity activity = (ResultGraphActivity) callback;
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.daily_games_status_game_name_completed));
                    KProperty[] properties = ResultGraphActivity.delegatedProperties;
                    ResultGraphViewModel viewModel = activity.getViewModel();
                    // ObviViaFlow gets the view model and a null continuation and runs on the IO
                    // dispatcher; the trailing 2 is handed to CoroutineLauncher.launch unchanged.
                    CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), AppDispatchers.ioDispatcher,
                            new ObviViaFlow(viewModel, null), 2);
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
