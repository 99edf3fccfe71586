package app.piano;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

/**
 * Reads PianoActivity.getArguments. The string is that getter's JVM signature and must match it.
 */
public final class PianoArgumentsProperty extends vd.n_2 {

    public static final PianoArgumentsProperty instance = new PianoArgumentsProperty();

    public PianoArgumentsProperty() {
        super(PianoActivity.class, "getArguments()Linfo/velreto/braintraining" + "/ui/games/GameArguments;");
    }

    @Override
    public Object get(Object $this$get) {
        return ((PianoActivity) $this$get).getArguments();
    }
}
