package app.valvotro;

import continuations.ContinuationImpl;

import app.coroutine.Continuation;

import app.coroutine.dispatch.CoroutineScope;

import functions.Function2;

import helpers.ViewUtils;

import app.util.Unit;

/**
 * A coroutine body that does no work: it checks the resumed value and completes with Unit.
 */
public final class ObviViaLoadCoroutine extends ContinuationImpl implements Function2 {
    public final ObviViaViewModel viewModel;

    public ObviViaLoadCoroutine(ObviViaViewModel obviViaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obviViaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance tied to its own continuation.
        return new ObviViaLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and invokeSuspend never reads it.
        ObviViaLoadCoroutine obviViaLoadCoroutine = (ObviViaLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        obviViaLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Completes with Unit once ViewUtils.throwOnFailure has accepted the resumed value.
        ViewUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
