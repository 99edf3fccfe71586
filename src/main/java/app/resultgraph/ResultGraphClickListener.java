/*
 * One click listener serves several buttons on the result graph screen, and which chooses the
 * branch. Case 0 launches HistoryLoader against the view model on the background dispatcher. Case
 * 1 passes Unit to showVelnoVikStatus.k and then Boolean.TRUE to showSaveDialog.k. Any other value
 * passes Boolean.FALSE to showSaveDialog.k. Each branch fetches the view model from the activity
 * again on every click, so a click always reaches the activity's current view model.
 */
package app.resultgraph;

import android.view.View;

import checks.NullChecks;

import coroutine.CoroutineLauncher;

import app.coroutine.dispatch.AppDispatchers;

import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

import app.meta.KProperty;

import app.util.Unit;

public final class ResultGraphClickListener implements View.OnClickListener {
    public final int which;

    public final ResultGraphActivity activity;

    public ResultGraphClickListener(ResultGraphActivity resultGraphActivity, int i) {
        this.which = i;
        this.activity = resultGraphActivity;
    }

    @Override
    public final void onClick(View view) {
        // which is fixed at construction. Every value other than 0 and 1, negative ones included,
        // takes the default branch.
        int i = this.which;
        ResultGraphActivity activity = this.activity;
        switch (i) {
            case 0: {
                KProperty[] delegatedProperties = ResultGraphActivity.delegatedProperties;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ResultGraphViewModel viewModel = activity.getViewModel();
                // Throws NullPointerException if getViewModel returned null, before anything is
                // launched.
                viewModel.getClass();
                // HistoryLoader receives the view model and a null second argument. The trailing 2
                // is passed to CoroutineLauncher.launch unchanged.
                CoroutineLauncher.launch(com.bumptech.glide.d_2.F(viewModel), AppDispatchers.background, new HistoryLoader(viewModel, null), 2);
                return;
            }
            case 1: {
                KProperty[] delegatedProperties = ResultGraphActivity.delegatedProperties;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ResultGraphViewModel viewModel = activity.getViewModel();
                viewModel.analyticsTracker.getClass();
                Unit unit = Unit.INSTANCE;
                // The status call comes before the save dialog call, so its observers run first.
                viewModel.showVelnoVikStatus.k(unit);
                viewModel.showSaveDialog.k(Boolean.TRUE);
                return;
            }
            default: {
                KProperty[] delegatedProperties = ResultGraphActivity.delegatedProperties;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ResultGraphViewModel viewModel = activity.getViewModel();
                viewModel.analyticsTracker.getClass();
                viewModel.showSaveDialog.k(Boolean.FALSE);
                return;
            }
        }
    }
}
