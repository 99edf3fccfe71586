package app.sybefen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public final ObviViaResultViewModel viewModel;
    public int label;
    public Object result;
    public Object savedValue;

    public UpdateContinuation(ObviViaResultViewModel obviViaResultViewModel, Continuation completion) {
        super(completion);
        this.viewModel = obviViaResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping its low bits, then re-enters update with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return ObviViaResultViewModel.update(this.viewModel, this);
    }
}
