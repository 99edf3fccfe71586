package app.timer;

import continuations.Completion;

import java.util.Date;

import suspending.SuspendContinuation;

/**
 * Continuation for buildDaySummary; the extra fields keep the method's locals across each
 * suspension point.
 */
public final class BuildDaySummaryContinuation extends SuspendContinuation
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

    public BuildDaySummaryContinuation(HistoryViewModel viewModel, Completion continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object resumeSuspended(Object obj)
    {
        result = obj;
        // Re-enters with null as the second argument, so the method must restore its inputs from
        // these fields.
        label = label | 0x80000000;
        return HistoryViewModel.buildDaySummary(viewModel, null, this);
    }
}
