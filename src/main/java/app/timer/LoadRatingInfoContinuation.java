/*
 * Suspension frame for HistoryViewModel.loadRatingInfo. It holds the view model, a saved
 * reference, the last resume value and the state label.
 */
package app.timer;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRatingInfoContinuation extends ContinuationImpl
{

    public final HistoryViewModel viewModel;

    public HistoryViewModel savedState;

    public Object result;

    public int label;

    public LoadRatingInfoContinuation(HistoryViewModel viewModel, Continuation continuation)
    {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The sign bit marks a resume, so loadRatingInfo continues with this same frame.
        label = label | 0x80000000;
        return viewModel.loadRatingInfo(this);
    }
}
