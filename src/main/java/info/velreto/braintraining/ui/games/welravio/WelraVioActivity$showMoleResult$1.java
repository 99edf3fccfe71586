/*
 * Runs showMoleResultContinuation as a coroutine body; the activity and the Pair given to the
 * constructor are the only inputs, reused by create and run alike.
 */
package info.velreto.braintraining.ui.games.welravio;

import app.welravio.ShowMoleResultContinuationKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** Pops the character of a hole back up (a hit nuisance character stays in view). */
public final class WelraVioActivity$showMoleResult$1 extends WelraVioActivityCoroutine {
    public WelraVioActivity$showMoleResult$1(WelraVioActivity activity, Pair argument, Continuation continuation) {
        super(activity, argument, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds the next instance for a start, passing on the same activity and Pair; value plays
        // no part.
        return new WelraVioActivity$showMoleResult$1(this.activity, (Pair) this.argument, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        // The stored argument is cast back to a raw Pair, and the continuation function's return
        // value becomes run's result.
        return ShowMoleResultContinuationKt.showMoleResultContinuation(this.activity, (Pair) this.argument, continuation);
    }
}
