/*
 * Coroutine body run for a chosen calendar day. If the day is selected and the view model has not
 * yet shown the calendar, it marks the calendar as shown, fires the show event and posts the grid
 * position of the screen's date. create() copies the captured day and view model into a new
 * instance, and invoke() starts that instance with Unit.
 */
package app.sybefen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.geometry.CalendarDay;
import app.geometry.MatrixPoint;

public final class SelectDayAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CalendarDay day;
    public final ObviViaResultViewModel viewModel;

    public SelectDayAction(CalendarDay calendarDay, ObviViaResultViewModel obviViaResultViewModel, Continuation completion) {
        super(2, completion);
        this.day = calendarDay;
        this.viewModel = obviViaResultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation create) {
        return new SelectDayAction(this.day, this.viewModel, create);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectDayAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure passed in on resume before touching state.
        ResultKt.throwOnFailure(obj);
        CalendarDay day = this.day;
        Unit unit = Unit.INSTANCE;
        if (day.isSelected) {
            ObviViaResultViewModel viewModel = this.viewModel;
            // calendarShown makes this a one-time step, so later selections change nothing.
            if (!viewModel.calendarShown) {
                viewModel.gameStatsRepo.getClass();
                viewModel.calendarShown = true;
                viewModel.calendarShowEvent.setValue(unit);
                // The calendar grid has seven columns, one per weekday
                int index = viewModel.calendarDates.indexOf(viewModel.getParams().date);
                // Example: a date at list index 16 gives column 16 % 7 = 2 and row 16 / 7 = 2. If
                // the date is missing from calendarDates, indexOf returns -1 and the point becomes
                // (-1, 0).
                MatrixPoint matrixPoint = new MatrixPoint(index % 7, index / 7);
                viewModel.selectedPositionEvent.setValue(matrixPoint);
            }
        }
        return unit;
    }
}
