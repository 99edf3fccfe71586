/*
 * Suspension frame for HistoryViewModel.buildCalendar. It holds the view model, the values that
 * method keeps across suspension (savedState, items, date), the last resume value and the state
 * label.
 */
package app.timer;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildCalendarContinuation extends ContinuationImpl
{

    public final HistoryViewModel viewModel;

    public HistoryViewModel savedState;

    public ArrayList items;

    public Date date;

    public Object result;

    public int label;

    public BuildCalendarContinuation(HistoryViewModel viewModel, Continuation continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // Setting the sign bit marks this frame as resumed, so buildCalendar reuses it instead of
        // creating a new one.
        label = label | 0x80000000;
        return viewModel.buildCalendar(this);
    }
}
