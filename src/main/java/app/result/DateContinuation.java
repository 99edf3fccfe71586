package app.result;

import java.util.Date;

public final class DateContinuation extends pd.c_2 {
    public Date date;
    public Object suspendResult;
    public int labelBits;
    public final GameViewModel viewModel;

    public DateContinuation(GameViewModel gameViewModel, nd.d_2 completion) {
        super(completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final Object h(Object result) {
        this.suspendResult = result;
        // Sets the sign bit on each resume, then calls back into loadHistoryRanking with this
        // object carrying the state.
        this.labelBits |= Integer.MIN_VALUE;
        return GameViewModel.loadHistoryRanking(this.viewModel, null, null, this);
    }
}
