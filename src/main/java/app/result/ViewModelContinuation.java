package app.result;

public final class ViewModelContinuation extends pd.c_2 {
    public GameViewModel cachedViewModel;
    public Object suspendResult;
    public int labelBits;
    public final GameViewModel viewModel;

    public ViewModelContinuation(GameViewModel gameViewModel, nd.d_2 completion) {
        super(completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object h(Object result) {
        this.suspendResult = result;
        // Sets the sign bit on each resume, then calls back into playPendingMusic with this object
        // carrying the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return GameViewModel.playPendingMusic(this.viewModel, this);
    }
}
