/*
 * A Kotlin property reference to PianoActivity's arguments. The name and signature describe it for
 * reflection, and get reads the value by calling getArguments on the receiver.
 */
package app.piano;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PianoArgumentsProperty extends PropertyReference1Impl {

    public static final PianoArgumentsProperty instance = new PianoArgumentsProperty();

    public PianoArgumentsProperty() {
        // The two literals join into one JVM descriptor whose return type is GameArguments.
        super(PianoActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining" + "/ui/games/GameArguments;", 0);
    }

    @Override
    public Object get(Object $this$get) {
        return ((PianoActivity) $this$get).getArguments();
    }
}
