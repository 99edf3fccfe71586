/*
 * A one-shot coroutine that hands its MoleCharacter argument and the view model to
 * spawnMoleContinuation. The base class stores the character and drives this single step.
 */
package app.welravio;

import app.welravio.model.MoleCharacter;
import kotlin.coroutines.Continuation;

/** Scores a hit character and sends it back into its hole. */
public final class WelraVioViewModel$hit$1 extends WelraVioViewModelCoroutine {
    public WelraVioViewModel$hit$1(WelraVioViewModel viewModel, MoleCharacter character, Continuation continuation) {
        super(viewModel, character, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The character is carried into the copy because invoke runs the instance that create
        // returns, not this one.
        return new WelraVioViewModel$hit$1(this.viewModel, (MoleCharacter) this.argument, completion);
    }

    @Override
    protected final Object run(Continuation continuation) {
        return SpawnMoleContinuationKt.spawnMoleContinuation((MoleCharacter) this.argument, this.viewModel, continuation);
    }
}
