/*
 * Runs the showCharacterContinuation step as a coroutine body for one MoleCharacter; create and
 * run use the same stored activity and character.
 */
package info.velreto.braintraining.ui.games.welravio;

import app.welravio.ShowCharacterContinuationKt;
import app.welravio.model.MoleCharacter;
import kotlin.coroutines.Continuation;

/** Shows the hit effect at the character of a hole for a moment. */
public final class WelraVioActivity$showCharacterUp$1 extends WelraVioActivityCoroutine {
    public WelraVioActivity$showCharacterUp$1(WelraVioActivity activity, MoleCharacter argument, Continuation continuation) {
        super(activity, argument, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance for each start, with value unused and only completion new, so earlier
        // runs keep their own state.
        return new WelraVioActivity$showCharacterUp$1(this.activity, (MoleCharacter) this.argument, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        // The stored argument is cast back to MoleCharacter, and whatever
        // showCharacterContinuation returns is passed straight up as this step's result.
        return ShowCharacterContinuationKt.showCharacterContinuation(this.activity, (MoleCharacter) this.argument, continuation);
    }
}
