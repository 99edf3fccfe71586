package app.sybefen;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowCalendarContinuation extends ContinuationImpl {

    public final ObviViaResultViewModel viewModel;
    public List savedList;
    public int label;
    public ObviViaResultViewModel savedViewModel;
    public Object result;

    public ShowCalendarContinuation(ObviViaResultViewModel obviViaResultViewModel, Continuation completion) {
        super(completion);
        this.viewModel = obviViaResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, keeping its low bits, then re-enters showCalendar with null
        // and this object.
        return ObviViaResultViewModel.showCalendar(this.viewModel, null, this);
    }
}
