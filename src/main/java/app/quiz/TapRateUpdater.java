/*
 * Coroutine step that records one answer on GarnoraGameViewModel and then shrinks its
 * elapsedMillis value. It bumps correctCount, appends the current time to answerLog, fires the
 * clear and hint events, and counts how many log entries are newer than three seconds. It then
 * picks a reduction from that count and the current elapsed value. All the state it touches
 * belongs to the view model.
 */
package app.quiz;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.ViewUtils;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Coroutine body run on each miss. It records it and lowers the elapsedMillis score by an amount
 * from how many taps fell in the last three seconds.
 */
public final class TapRateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GarnoraGameViewModel viewModel;

    public TapRateUpdater(GarnoraGameViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // coroutinebase.ContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new TapRateUpdater(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body straight through on a fresh instance; the body never suspends, so Unit is
        // returned.
        TapRateUpdater tapRateUpdater = (TapRateUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tapRateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutinebase.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GarnoraGameViewModel garnoraGameViewModel = this.viewModel;
        garnoraGameViewModel.correctCount++;
        ArrayList arrayList = garnoraGameViewModel.answerLog;
        long currentTimeMillis = System.currentTimeMillis();
        arrayList.add(new Long(currentTimeMillis));
        Unit unit = Unit.INSTANCE;
        // Setting Unit notifies observers of both LiveData fields.
        garnoraGameViewModel.clearEvents.setValue(unit);
        garnoraGameViewModel.hintEvents.setValue(unit);
        MutableLiveData elapsed = garnoraGameViewModel.elapsedMillis;
        Long elapsedValue = (Long) elapsed.getValue();
        // With no elapsed value yet, the answer is still logged but no reduction happens.
        if (elapsedValue != null) {
            long longValue = elapsedValue.longValue();
            long currentTimeMillis2 = System.currentTimeMillis() - 3000;
            // the trailing entries newer than three seconds, in their original order
            List filterTrailingFrom = EmptyList.INSTANCE;
            takeRecent:
            {
                if (!arrayList.isEmpty()) {
                    ListIterator iterator = arrayList.listIterator(arrayList.size());
                    // Walks back from the newest entry until one is at or before the cutoff; if
                    // every entry is newer, the whole log is copied instead.
                    do {
                        if (!iterator.hasPrevious()) {
                            filterTrailingFrom = CollectionsKt.toList(arrayList);
                            break takeRecent;
                        }
                    } while (((Number) iterator.previous()).longValue() > currentTimeMillis2);
                    // Steps forward past the old entry, so count is the number of trailing
                    // entries. For a log of t-5000, t-2000, t with cutoff t-3000, the walk stops
                    // at t-5000 and count is 2.
                    iterator.next();
                    int count = arrayList.size() - iterator.nextIndex();
                    if (count != 0) {
                        ArrayList recent = new ArrayList<>(count);
                        filterTrailingFrom = recent;
                        while (iterator.hasNext()) {
                            recent.add(iterator.next());
                        }
                    }
                }
            }
            // The size is normally at least 1, since the time just appended is newer than the
            // cutoff.
            int size = filterTrailingFrom.size();
            // Larger elapsed values lose more, and more recent taps lose more. With 1000 ms
            // elapsed, one recent entry takes 100, two take 220 and any other count takes 440.
            // From 1400 up, the last case takes half the value, so 2000 loses 1000.
            if (longValue >= 1400) {
                if (size != 1) {
                    if (size != 2) {
                        ViewUtils.subtract(elapsed, longValue / 2, null);
                    } else {
                        ViewUtils.subtract(elapsed, 400L, null);
                    }
                } else {
                    ViewUtils.subtract(elapsed, 150L, null);
                }
            } else if (longValue >= 800) {
                if (size != 1) {
                    if (size != 2) {
                        ViewUtils.subtract(elapsed, 440L, null);
                    } else {
                        ViewUtils.subtract(elapsed, 220L, null);
                    }
                } else {
                    ViewUtils.subtract(elapsed, 100L, null);
                }
            } else if (longValue >= 400) {
                if (size != 1) {
                    if (size != 2) {
                        ViewUtils.subtract(elapsed, 220L, null);
                    } else {
                        ViewUtils.subtract(elapsed, 110L, null);
                    }
                } else {
                    ViewUtils.subtract(elapsed, 55L, null);
                }
            } else if (size != 1) {
                if (size != 2) {
                    ViewUtils.subtract(elapsed, 120L, longValue / 2);
                } else {
                    ViewUtils.subtract(elapsed, 60L, longValue / 2);
                }
            } else {
                ViewUtils.subtract(elapsed, 30L, longValue / 2);
            }
        }
        return unit;
    }
}
