/*
 * Runs showMoleFeedbackContinuation as a coroutine body over the activity and a Pair fixed at
 * construction; create rebuilds it around a new completion, and run forwards both values plus the
 * current continuation.
 */
package info.velreto.braintraining.ui.games.welravio;

import app.welravio.ShowMoleFeedbackContinuationKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** Slides the character of a hole down and dismisses it. */
public final class WelraVioActivity$showMoleFeedback$1 extends WelraVioActivityCoroutine {
    public WelraVioActivity$showMoleFeedback$1(WelraVioActivity activity, Pair argument, Continuation continuation) {
        super(activity, argument, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Discards value; the activity and Pair carry over unchanged into the new instance.
        return new WelraVioActivity$showMoleFeedback$1(this.activity, (Pair) this.argument, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        return ShowMoleFeedbackContinuationKt.showMoleFeedbackContinuation(this.activity, (Pair) this.argument, continuation);
    }
}
