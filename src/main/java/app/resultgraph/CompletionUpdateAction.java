package app.resultgraph;

import kotlin.jvm.functions.Function0;

import app.model2.GameArguments;

import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

/**
 * The daily result dispatch is deferred and handed to AdManager.showInterstitial. completed
 * selects completionEvent with the game arguments, otherwise velnoVikFailedEvent.
 */
public final class CompletionUpdateAction extends Lambda implements Function0 {
    public final ResultGraphActivity activity;

    public final boolean completed;

    public CompletionUpdateAction(ResultGraphActivity resultGraphActivity, boolean z) {
        super(0);
        this.activity = resultGraphActivity;
        this.completed = z;
    }

    @Override
    public final Object invoke() {
        KProperty[] delegatedProperties = ResultGraphActivity.delegatedProperties;
        ResultGraphViewModel viewModel = this.activity.getViewModel();
        Unit unit = Unit.INSTANCE;
        // Must stay identical to ResultGraphHandler case 0, so the emitted event does not depend
        // on whether an ad was shown.
        if (this.completed) {
            GameArguments gameArguments = viewModel.arguments.gameArguments;
            viewModel.completionEvent.setValue(gameArguments);
        } else {
            viewModel.velnoVikFailedEvent.setValue(unit);
        }
        return unit;
    }
}
