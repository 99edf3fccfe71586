package app.tutorial5;

import app.arguments.ActivityArguments;
import app.meta.KProperty;
import app.music.PianoMusicsArguments;
import app.runtime.PropertyReference;

import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity;

/**
 * Shared property reference to PianoMusicsActivity's arguments. get reads them through
 * ActivityArguments using the activity's first delegated property.
 */
public final class PianoMusicsArgumentsProperty extends PropertyReference {
   public static final PianoMusicsArgumentsProperty INSTANCE = new PianoMusicsArgumentsProperty();

   public PianoMusicsArgumentsProperty() {
      super(PianoMusicsActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/piano/musics/PianoMusicsArguments;");
   }

   @Override
   public final Object get(Object receiver) {
      PianoMusicsActivity activity = (PianoMusicsActivity) receiver;
      activity.getClass();
      // Index 0 of delegatedProperties must remain the arguments property for this read to match.
      KProperty property = PianoMusicsActivity.delegatedProperties[0];
      activity.argumentsDelegate.getClass();
      return (PianoMusicsArguments) ActivityArguments.read(activity, property);
   }
}
