package app.result;

import app.resultgraph.ResultGraphArguments;
import kotlin.ResultKt;

public final class SubmitCoroutine extends pd.g_2 implements ud.p_2 {
    public final GameViewModel viewModel;

    public SubmitCoroutine(GameViewModel gameViewModel, nd.d_2 completion) {
        super(2, completion);
        this.viewModel = gameViewModel;
    }

    @Override
    public final nd.d_2 b(Object value, nd.d_2 completion) {
        return new SubmitCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // Makes a fresh instance on every call and runs its body at once. The value h returns is
        // dropped and unit is returned instead.
        SubmitCoroutine submitCoroutine = (SubmitCoroutine) b((de.t_2) scope, (nd.d_2) completion);
        jd.w_2 unit = jd.w_2.a;
        submitCoroutine.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        GameViewModel gameViewModel = this.viewModel;
        // Config fields are read when the body runs, so the event carries whatever gameArguments,
        // gameResult and velnoVikDate hold at that moment.
        gameViewModel.errorEvent.k(new ResultGraphArguments(gameViewModel.config.gameArguments, gameViewModel.config.gameResult, gameViewModel.config.velnoVikDate));
        return jd.w_2.a;
    }
}
