/*
 * Property reference whose get casts the receiver to TutorialActivity and returns its
 * getArguments() value. TutorialIntentSetter type 0 passes its shared instance when writing
 * TutorialArguments.
 */
package app.gamedetail.viewmodel;

import info.velreto.braintraining.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TutorialArgumentsProperty extends PropertyReference1Impl {
    public static final TutorialArgumentsProperty instance = new TutorialArgumentsProperty();

    public TutorialArgumentsProperty() {
        super(TutorialActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/tutorial/TutorialArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((TutorialActivity) obj).getArguments();
    }
}
