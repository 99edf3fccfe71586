package app.gamedetail.viewmodel;

import app.history.enums.ArgumentsDelegate;
import app.meta.KProperty;
import app.piano.PianoDetailArguments;

import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;

import reflection.PropertyReference;

/**
 * Reads PianoDetailActivity's arguments through its delegate. properties[0] must be the arguments
 * property, or getValue resolves a different one.
 */
public final class PianoDetailArgumentsProperty extends PropertyReference {
    public static final PianoDetailArgumentsProperty instance = new PianoDetailArgumentsProperty();

    public PianoDetailArgumentsProperty() {
        super(PianoDetailActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/piano/detail/PianoDetailArguments;");
    }

    @Override
    public final Object get(Object obj) {
        // Passing any other activity throws ClassCastException.
        PianoDetailActivity activity = (PianoDetailActivity) obj;
        activity.getClass();
        KProperty kProperty = PianoDetailActivity.properties[0];
        activity.argumentsHolder.getClass();
        return (PianoDetailArguments) ArgumentsDelegate.getValue(activity, kProperty);
    }
}
