/*
 * Suspension frame for HistoryViewModel.buildDaySummary. Besides the view model, it carries the
 * values that method keeps across suspension (first, second, date, the two flags, count,
 * position), the last resume value and the state label.
 */
package app.timer;

import kotlin.coroutines.Continuation;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildDaySummaryContinuation extends ContinuationImpl
{

    public final HistoryViewModel viewModel;

    public HistoryViewModel savedState;

    public Object first;

    public Object second;

    public Date date;

    public boolean isEnabled;

    public boolean isDone;

    public Integer count;

    public int position;

    public Object result;

    public int label;

    public BuildDaySummaryContinuation(HistoryViewModel viewModel, Continuation continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The sign bit marks a resume, so buildDaySummary picks up this frame rather than making
        // another.
        label = label | 0x80000000;
        return viewModel.buildDaySummary(null, this);
    }
}
