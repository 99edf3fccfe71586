/*
 * A Kotlin property reference to PianoActivity's arguments getter, kept as one shared INSTANCE;
 * get casts the receiver to PianoActivity and returns its arguments.
 */
package app.music;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PianoArgumentsProperty extends PropertyReference1Impl {

    public static final PianoArgumentsProperty INSTANCE = new PianoArgumentsProperty();

    public PianoArgumentsProperty() {
        super(PianoActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PianoActivity) obj).getArguments();
    }

}
