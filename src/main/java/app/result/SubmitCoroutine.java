/*
 * A two-argument suspend block that, when run, posts the view model's current game arguments,
 * result and velnoVikDate as one ResultGraphArguments to its errorEvent. create makes a fresh copy
 * for each launch, and invoke runs that copy straight through with Unit.
 */
package app.result;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.resultgraph.ResultGraphArguments;
import kotlin.ResultKt;

public final class SubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel viewModel;

    public SubmitCoroutine(GameViewModel gameViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call keeps each launch's state separate. Only the view model is
        // carried over; the incoming value is not used.
        return new SubmitCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SubmitCoroutine submitCoroutine = (SubmitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        submitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws first if the resumed value carries a failure, so nothing is posted after a failed
        // resume.
        ResultKt.throwOnFailure(result);
        GameViewModel gameViewModel = this.viewModel;
        // Config fields are read when the body runs, so the event carries whatever gameArguments,
        // gameResult and velnoVikDate hold at that moment.
        gameViewModel.errorEvent.setValue(new ResultGraphArguments(gameViewModel.config.gameArguments, gameViewModel.config.gameResult, gameViewModel.config.velnoVikDate));
        return Unit.INSTANCE;
    }
}
