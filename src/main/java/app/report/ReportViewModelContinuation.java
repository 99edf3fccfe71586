package app.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportViewModelContinuation extends ContinuationImpl {

    public final ItemViewModel owner;
    public Object result;
    public int resultBits;
    public ItemViewModel viewModel;

    public ReportViewModelContinuation(ItemViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultBits, then calls loadAndGroup again with this frame and null
        // for its other two arguments.
        this.resultBits |= Integer.MIN_VALUE;
        return ItemViewModel.loadAndGroup(this.owner, null, null, this);
    }
}
