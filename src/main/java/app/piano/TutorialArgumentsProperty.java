package app.piano;

import info.velreto.braintraining.ui.tutorial.TutorialActivity;

/**
 * Reads TutorialActivity.getArguments. The string is that getter's JVM signature; callers share
 * one instance.
 */
public final class TutorialArgumentsProperty extends vd.n_2 {

    public static final TutorialArgumentsProperty instance = new TutorialArgumentsProperty();

    public TutorialArgumentsProperty() {
        super(TutorialActivity.class, "getArguments()" + "Linfo/velreto/braintraining/ui/tutorial/TutorialArguments;");
    }

    @Override
    public Object get(Object $this$get) {
        return ((TutorialActivity) $this$get).getArguments();
    }
}
