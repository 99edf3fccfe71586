package app.resultgraph;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

/**
 * The result graph's back key (ResultGraphViewModel.observer, added to the screen's back
 * dispatcher): it does what the shown button does, back for a daily game and next otherwise.
 */
public final class ResultGraphBackCallback extends OnBackPressedCallback {
    public final ResultGraphViewModel viewModel;

    public ResultGraphBackCallback(ResultGraphViewModel viewModel) {
        super(true);
        this.viewModel = viewModel;
    }

    @Override
    public void handleOnBackPressed() {
        ResultGraphViewModel viewModel = this.viewModel;
        if (viewModel.arguments.velnoVikDate != null) {
            viewModel.backButtonEvent.setValue(Unit.INSTANCE);
        } else {
            viewModel.nextButtonEvent.setValue(Unit.INSTANCE);
        }
    }
}
