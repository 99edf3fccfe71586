/*
 * Property reference for PianoMusicsActivity's arguments. get casts the receiver, takes the
 * activity's first delegated property and reads the value through ActivityArgumentDelegate.read,
 * casting the result to PianoMusicsArguments. Its shared instance is the property that
 * PianoMusicsIntentSetter type 0 passes when writing.
 */
package app.gamedetail.viewmodel;

import delegate.ActivityArgumentDelegate;
import kotlin.reflect.KProperty;
import app.music.PianoMusicsArguments;

import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PianoMusicsArgumentsProperty extends PropertyReference1Impl {
    public static final PianoMusicsArgumentsProperty instance = new PianoMusicsArgumentsProperty();

    public PianoMusicsArgumentsProperty() {
        super(PianoMusicsActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/piano/musics/PianoMusicsArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        PianoMusicsActivity activity = (PianoMusicsActivity) obj;
        activity.getClass();
        KProperty kProperty = PianoMusicsActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (PianoMusicsArguments) ActivityArgumentDelegate.read(activity, kProperty);
    }
}
