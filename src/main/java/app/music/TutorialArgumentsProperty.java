/*
 * A Kotlin property reference to TutorialActivity's arguments getter, created once in the static
 * initializer as INSTANCE. get casts the receiver to TutorialActivity and returns its arguments,
 * so any other receiver type fails with a ClassCastException.
 */
package app.music;

import info.velreto.braintraining.ui.tutorial.TutorialActivity;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class TutorialArgumentsProperty extends PropertyReference1Impl {

    public static final TutorialArgumentsProperty INSTANCE;

    public TutorialArgumentsProperty() {
        super(TutorialActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/tutorial/TutorialArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TutorialActivity) obj).getArguments();
    }

    static {
        TutorialArgumentsProperty instance = new TutorialArgumentsProperty();
        INSTANCE = instance;
    }
}
