/*
 * Suspend lambda that captures an ObviViaViewModel. create copies it with a fresh continuation,
 * and invoke creates one copy and runs it once. invokeSuspend only rethrows a failed resume result
 * and otherwise returns Unit, so running this coroutine does nothing with the view model.
 */
package app.valvotro;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ObviViaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObviViaViewModel viewModel;

    public ObviViaLoadCoroutine(ObviViaViewModel obviViaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = obviViaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObviViaLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance; the receiver's own state is never reused.
        ObviViaLoadCoroutine obviViaLoadCoroutine = (ObviViaLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        obviViaLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
