package app.gamedetail.viewmodel;

import app.history.enums.ArgumentsDelegate;
import app.meta.KProperty;
import app.music.PianoMusicsArguments;

import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity;

import reflection.PropertyReference;

/**
 * Reads PianoMusicsActivity's arguments through its delegate. properties[0] must be the arguments
 * property, or getValue resolves a different one.
 */
public final class PianoMusicsArgumentsProperty extends PropertyReference {
    public static final PianoMusicsArgumentsProperty instance = new PianoMusicsArgumentsProperty();

    public PianoMusicsArgumentsProperty() {
        super(PianoMusicsActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/piano/musics/PianoMusicsArguments;");
    }

    @Override
    public final Object get(Object obj) {
        // Passing any other activity throws ClassCastException.
        PianoMusicsActivity activity = (PianoMusicsActivity) obj;
        activity.getClass();
        KProperty kProperty = PianoMusicsActivity.properties[0];
        activity.argumentsHolder.getClass();
        return (PianoMusicsArguments) ArgumentsDelegate.getValue(activity, kProperty);
    }
}
