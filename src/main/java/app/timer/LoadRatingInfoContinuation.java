package app.timer;

import continuations.Completion;

import suspending.SuspendContinuation;

/**
 * Continuation for HistoryViewModel.loadRatingInfo; result receives the resumed value before the
 * method runs again.
 */
public final class LoadRatingInfoContinuation extends SuspendContinuation
{

    public final HistoryViewModel viewModel;

    public HistoryViewModel savedState;

    public Object result;

    public int label;

    public LoadRatingInfoContinuation(HistoryViewModel viewModel, Completion continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object resumeSuspended(Object obj)
    {
        result = obj;
        // Sets the top bit and keeps the step number in the low bits of label.
        label = label | 0x80000000;
        return HistoryViewModel.loadRatingInfo(viewModel, this);
    }
}
