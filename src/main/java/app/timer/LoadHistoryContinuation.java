package app.timer;

import continuations.Completion;

import suspending.SuspendContinuation;

/**
 * Continuation for HistoryViewModel.loadHistory; it holds the view model and the state that must
 * survive a suspension.
 */
public final class LoadHistoryContinuation extends SuspendContinuation
{

    public final HistoryViewModel viewModel;

    public HistoryViewModel savedState;

    public Object result;

    public int label;

    public LoadHistoryContinuation(HistoryViewModel viewModel, Completion continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object resumeSuspended(Object obj)
    {
        result = obj;
        // Sets the top bit and keeps the low bits, so the step number in label is preserved
        // alongside the flag.
        label = label | 0x80000000;
        return HistoryViewModel.loadHistory(viewModel, this);
    }
}
