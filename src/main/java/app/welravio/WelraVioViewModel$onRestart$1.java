/*
 * A one-shot coroutine with no argument. Its only step runs moleSpawnLoopContinuation on the view
 * model, and the base class resumes it and ends it.
 */
package app.welravio;

import kotlin.coroutines.Continuation;

/** The round's loop: characters come up in free holes until the round ends. */
public final class WelraVioViewModel$onRestart$1 extends WelraVioViewModelCoroutine {
    public WelraVioViewModel$onRestart$1(WelraVioViewModel viewModel, Continuation continuation) {
        super(viewModel, null, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Invoke asks for a fresh copy each time, and only the view model is carried over.
        return new WelraVioViewModel$onRestart$1(this.viewModel, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        return MoleSpawnLoopContinuationKt.moleSpawnLoopContinuation(this.viewModel, continuation);
    }
}
