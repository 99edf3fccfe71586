/*
 * Property reference for PianoDetailActivity's arguments. get casts the receiver, takes the
 * activity's first delegated property and reads the value through ActivityArgumentDelegate.read,
 * casting the result to PianoDetailArguments. Its shared instance is the property that
 * PianoDetailIntentSetter type 0 passes when writing.
 */
package app.gamedetail.viewmodel;

import delegate.ActivityArgumentDelegate;
import kotlin.reflect.KProperty;
import app.piano.PianoDetailArguments;

import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PianoDetailArgumentsProperty extends PropertyReference1Impl {
    public static final PianoDetailArgumentsProperty instance = new PianoDetailArgumentsProperty();

    public PianoDetailArgumentsProperty() {
        super(PianoDetailActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/piano/detail/PianoDetailArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        PianoDetailActivity activity = (PianoDetailActivity) obj;
        activity.getClass();
        KProperty kProperty = PianoDetailActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (PianoDetailArguments) ActivityArgumentDelegate.read(activity, kProperty);
    }
}
