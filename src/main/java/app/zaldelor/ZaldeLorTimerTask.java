/*
 * A coroutine body for ZaldeLorViewModel. Each run raises hintCount and mistakes by one, fires the
 * toast and resume events, and passes a time penalty on elapsedTimeLiveData to ViewUtils.subtract.
 * The penalty grows with both counts. invoke builds a fresh task and calls invokeSuspend directly,
 * which finishes without suspending.
 */
package app.zaldelor;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.ViewUtils;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class ZaldeLorTimerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ZaldeLorViewModel viewModel;

    public ZaldeLorTimerTask(ZaldeLorViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.viewModel = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ZaldeLorTimerTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a new task to the same view model, so counters live in the view model and
        // build up across launches.
        ZaldeLorTimerTask task = (ZaldeLorTimerTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before any counter changes.
        ResultKt.throwOnFailure(obj);
        ZaldeLorViewModel zaldeLorViewModel = this.viewModel;
        zaldeLorViewModel.hintCount++;
        zaldeLorViewModel.mistakes++;
        Unit unit = Unit.INSTANCE;
        zaldeLorViewModel.toastEvents.setValue(unit);
        zaldeLorViewModel.resumeEvents.setValue(unit);
        int hints = zaldeLorViewModel.hintCount;
        long multiplier;
        // Example: a first run makes hintCount 1 and the multiplier 1. Five hints give 2, because
        // 4 is already caught by the first test. Six or more, or a negative count, give 3.
        if (hints >= 0 && hints < 5) {
            multiplier = 1;
        } else if (4 <= hints && hints < 6) {
            multiplier = 2;
        } else {
            multiplier = 3;
        }
        MutableLiveData mutableLiveData = zaldeLorViewModel.elapsedTimeLiveData;
        long elapsed = ViewUtils.longValue(mutableLiveData);
        int mistakes = zaldeLorViewModel.mistakes;
        // A first mistake costs 170, a second 250 and any other count 380, each times the
        // multiplier. Each call also gets half the elapsed value read above. Example: a third
        // mistake with 3 hints passes 380.
        if (mistakes == 1) {
            ViewUtils.subtract(mutableLiveData, 170 * multiplier, elapsed / 2);
        } else if (mistakes != 2) {
            ViewUtils.subtract(mutableLiveData, 380 * multiplier, elapsed / 2);
        } else {
            ViewUtils.subtract(mutableLiveData, 250 * multiplier, elapsed / 2);
        }
        return unit;
    }
}
