/*
 * Suspension state for ObviViaResultViewModel.showCalendar, which keeps a saved list and a saved
 * view model between steps.
 */
package app.sybefen;

import java.util.List;

public final class ShowCalendarContinuation extends pd.c_2 {

    public final ObviViaResultViewModel viewModel;
    public List savedList;
    public int label;
    public ObviViaResultViewModel savedViewModel;
    public Object result;

    public ShowCalendarContinuation(ObviViaResultViewModel obviViaResultViewModel, nd.d_2 completion) {
        super(completion);
        this.viewModel = obviViaResultViewModel;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters showCalendar with a null second argument and this object, with the sign bit
        // set on label to mark a resumption.
        return ObviViaResultViewModel.showCalendar(this.viewModel, null, this);
    }
}
