/*
 * A coroutine body that never suspends: each run adds one to turns and one to matchCount on the
 * given GameViewModel, then fires its scoreEvent and saveEvent.
 */
package app.anagram;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class TimerTickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameViewModel viewModel;

    public TimerTickContinuation(GameViewModel gameViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance bound to the same view model; the value argument is
        // ignored.
        return new TimerTickContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke runs the body straight away and returns Unit, because the body finishes without
        // suspending.
        TimerTickContinuation timerTickContinuation = (TimerTickContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        timerTickContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GameViewModel gameViewModel;
        // A failed resume is rethrown here, before any counter changes.
        ResultKt.throwOnFailure(result);
        GameViewModel currentViewModel = this.viewModel;
        currentViewModel.turns++;
        currentViewModel.matchCount++; // the round's mistakes, which AnagramTimerCoroutine reads
        // The events fire after both counters change, so observers read the updated values.
        currentViewModel.scoreEvent.setValue(Unit.INSTANCE);
        gameViewModel = this.viewModel;
        gameViewModel.saveEvent.setValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
