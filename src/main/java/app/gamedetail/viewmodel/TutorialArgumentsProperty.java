package app.gamedetail.viewmodel;

import info.velreto.braintraining.ui.tutorial.TutorialActivity;

import reflection.PropertyReference;

/**
 * Property reference to TutorialActivity.getArguments. The signature string must match that
 * getter's JVM descriptor.
 */
public final class TutorialArgumentsProperty extends PropertyReference {
    public static final TutorialArgumentsProperty instance = new TutorialArgumentsProperty();

    public TutorialArgumentsProperty() {
        super(TutorialActivity.class, "getArguments()Linfo/velreto/braintraining/ui/tutorial/TutorialArguments;");
    }

    @Override
    public final Object get(Object obj) {
        return ((TutorialActivity) obj).getArguments();
    }
}
