/*
 * Runs the daily result dispatch once the interstitial is done, using the same branch that
 * ResultGraphHandler case 0 runs inline when no interstitial is shown. invoke looks up the view
 * model from the activity only when it is called, not when the action is built. It then passes
 * either the screen's own GameArguments to completionEvent.k or Unit to velnoVikFailedEvent.k, and
 * it always returns Unit.INSTANCE.
 */
package app.resultgraph;

import functions.Function0;

import app.model2.GameArguments;

import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

import lambdas.LambdaBase;

import app.meta.KProperty;

import app.util.Unit;

/**
 * The daily result dispatch is deferred and handed to AdManager.showInterstitial. completed
 * selects completionEvent with the game arguments, otherwise velnoVikFailedEvent.
 */
public final class CompletionUpdateAction extends LambdaBase implements Function0 {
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
        if (this.completed) {
            // The GameArguments come from the launch arguments held by the view model, not from
            // anything stored in this action.
            GameArguments gameArguments = viewModel.arguments.gameArguments;
            viewModel.completionEvent.k(gameArguments);
        } else {
            viewModel.velnoVikFailedEvent.k(unit);
        }
        return unit;
    }
}
