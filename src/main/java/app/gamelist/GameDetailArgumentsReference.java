/*
 * Kotlin property reference to GameDetailActivity's arguments property. GameListAction passes its
 * shared instance as the key when it puts GameDetailArguments into an intent.
 */
package app.gamelist;

import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class GameDetailArgumentsReference extends PropertyReference1Impl {
   public static final GameDetailArgumentsReference INSTANCE = new GameDetailArgumentsReference();

   public GameDetailArgumentsReference() {
      super(GameDetailActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;", 0);
   }

   @Override
   public final Object get(Object receiver) {
      // A receiver that is not a GameDetailActivity throws ClassCastException.
      return ((GameDetailActivity)receiver).getArguments();
   }
}
