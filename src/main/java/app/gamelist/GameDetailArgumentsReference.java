package app.gamelist;

import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import vd.n_2;

/**
 * A reference to GameDetailActivity.getArguments, shared through INSTANCE; the string is that
 * getter's JVM signature.
 */
public final class GameDetailArgumentsReference extends n_2 {
   public static final GameDetailArgumentsReference INSTANCE = new GameDetailArgumentsReference();

   public GameDetailArgumentsReference() {
      super(GameDetailActivity.class, "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;");
   }

   @Override
   public final Object get(Object receiver) {
      // A receiver that is not a GameDetailActivity throws ClassCastException.
      return ((GameDetailActivity)receiver).getArguments();
   }
}
