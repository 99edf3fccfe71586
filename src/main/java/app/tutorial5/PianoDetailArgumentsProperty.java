package app.tutorial5;

import app.arguments.ActivityArguments;
import app.meta.KProperty;
import app.piano.PianoDetailArguments;
import app.runtime.PropertyReference;

import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity;

/**
 * Shared property reference to PianoDetailActivity's arguments. get reads them through
 * ActivityArguments using the activity's first delegated property.
 */
public final class PianoDetailArgumentsProperty extends PropertyReference {
   public static final PianoDetailArgumentsProperty INSTANCE = new PianoDetailArgumentsProperty();

   public PianoDetailArgumentsProperty() {
      super(PianoDetailActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/piano/detail/PianoDetailArguments;");
   }

   @Override
   public final Object get(Object receiver) {
      PianoDetailActivity activity = (PianoDetailActivity) receiver;
      activity.getClass();
      // Index 0 of delegatedProperties must remain the arguments property for this read to match.
      KProperty property = PianoDetailActivity.delegatedProperties[0];
      activity.argumentsDelegate.getClass();
      return (PianoDetailArguments) ActivityArguments.read(activity, property);
   }
}
