/*
 * Runs one hit-mole sequence as a coroutine body: the activity and CharacterShowing passed at
 * construction are kept, create copies them into a new instance for each start, and run hands them
 * to hitMoleContinuation with the continuation it receives.
 */
package info.velreto.braintraining.ui.games.welravio;

import app.welravio.CharacterShowing;
import app.welravio.HitMoleContinuationKt;
import kotlin.coroutines.Continuation;

/** Runs the show sequence of a character in its hole (up, wait, down). */
public final class WelraVioActivity$hitMole$1 extends WelraVioActivityCoroutine {
    public WelraVioActivity$hitMole$1(WelraVioActivity activity, CharacterShowing argument, Continuation continuation) {
        super(activity, argument, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, so the copy differs from this one only in its completion.
        return new WelraVioActivity$hitMole$1(this.activity, (CharacterShowing) this.argument, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        return HitMoleContinuationKt.hitMoleContinuation(this.activity, (CharacterShowing) this.argument, continuation);
    }
}
