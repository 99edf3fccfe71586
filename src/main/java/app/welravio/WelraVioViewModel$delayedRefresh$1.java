package app.welravio;

import kotlin.coroutines.Continuation;

/** Hands the holes to the screen to lay out the board after a short wait. */
public final class WelraVioViewModel$delayedRefresh$1 extends WelraVioViewModelCoroutine {
    public WelraVioViewModel$delayedRefresh$1(WelraVioViewModel viewModel, Continuation continuation) {
        super(viewModel, null, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WelraVioViewModel$delayedRefresh$1(this.viewModel, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        return DelayedRefreshContinuationKt.delayedRefreshContinuation(this.viewModel, continuation);
    }
}
