package app.sybefen;

import app.geometry.CalendarDay;
import app.geometry.MatrixPoint;

public final class SelectDayAction extends pd.g_2 implements ud.p_2 {

    public final CalendarDay day;
    public final ObviViaResultViewModel viewModel;

    public SelectDayAction(CalendarDay calendarDay, ObviViaResultViewModel obviViaResultViewModel, nd.d_2 completion) {
        super(2, completion);
        this.day = calendarDay;
        this.viewModel = obviViaResultViewModel;
    }

    @Override
    public final nd.d_2 b(Object obj, nd.d_2 create) {
        // The copy takes only day, viewModel and the new continuation; the first argument is
        // ignored.
        return new SelectDayAction(this.day, this.viewModel, create);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SelectDayAction) b((de.t_2) obj, (nd.d_2) obj2)).h(jd.w_2.a);
    }

    @Override
    public final Object h(Object obj) {
        q7.n0_2.W0(obj);
        CalendarDay day = this.day;
        jd.w_2 unit = jd.w_2.a;
        // Only a selected day acts, and only once: calendarShown is set before the events fire, so
        // later calls do nothing.
        if (day.isSelected) {
            ObviViaResultViewModel viewModel = this.viewModel;
            if (!viewModel.calendarShown) {
                viewModel.eventLogger.getClass();
                viewModel.calendarShown = true;
                viewModel.calendarShowEvent.k(unit);
                // The calendar grid has seven columns, one per weekday
                int index = viewModel.calendarDates.indexOf(viewModel.arguments.date);
                // Column first, then row: index 9 gives (2, 1). A date missing from calendarDates
                // gives index -1 and so (-1, 0).
                MatrixPoint matrixPoint = new MatrixPoint(index % 7, index / 7);
                viewModel.selectedPositionEvent.k(matrixPoint);
            }
        }
        return unit;
    }
}
