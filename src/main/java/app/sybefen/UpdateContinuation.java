/*
 * Suspension state for ObviViaResultViewModel.update, which holds one saved value between steps.
 */
package app.sybefen;

public final class UpdateContinuation extends pd.c_2 {

    public final ObviViaResultViewModel viewModel;
    public int label;
    public Object result;
    public Object savedValue;

    public UpdateContinuation(ObviViaResultViewModel obviViaResultViewModel, nd.d_2 completion) {
        super(completion);
        this.viewModel = obviViaResultViewModel;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call before update is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return ObviViaResultViewModel.update(this.viewModel, this);
    }
}
