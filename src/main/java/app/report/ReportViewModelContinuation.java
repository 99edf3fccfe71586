/*
 * Holds the state of the suspending ItemViewModel.loadAndGroup call. When resumed, it stores the
 * result, flags itself and calls loadAndGroup again with this frame so it can carry on.
 */
package app.report;

import coroutines.Resumable;
import suspension.SuspendFrame;

public final class ReportViewModelContinuation extends SuspendFrame {

    public final ItemViewModel owner;
    public Object result;
    public int resultBits;
    public ItemViewModel viewModel;

    public ReportViewModelContinuation(ItemViewModel viewModel, Resumable continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object resumeBody(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark this frame as resumed, so loadAndGroup does not treat the call
        // as a fresh start.
        this.resultBits |= Integer.MIN_VALUE;
        return ItemViewModel.loadAndGroup(this.owner, null, null, this);
    }
}
