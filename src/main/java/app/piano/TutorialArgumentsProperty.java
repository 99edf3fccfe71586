/*
 * A Kotlin property reference to TutorialActivity's arguments. The single shared instance reads
 * the value by calling getArguments on the receiver.
 */
package app.piano;

import info.velreto.braintraining.ui.tutorial.TutorialActivity;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class TutorialArgumentsProperty extends PropertyReference1Impl {

    public static final TutorialArgumentsProperty instance = new TutorialArgumentsProperty();

    public TutorialArgumentsProperty() {
        // The two literals join into one JVM descriptor whose return type is TutorialArguments.
        super(TutorialActivity.class, "arguments", "getArguments()" + "Linfo/velreto/braintraining/ui/tutorial/TutorialArguments;", 0);
    }

    @Override
    public Object get(Object $this$get) {
        return ((TutorialActivity) $this$get).getArguments();
    }
}
