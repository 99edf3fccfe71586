/*
 * Wraps one GameDto as a list item whose equality, hash and text form are taken from that game.
 */
package app.gamelist;

import app.geometry.GameDto;

import kotlin.jvm.internal.Intrinsics;

public final class GameItem extends MusicItem {
   public final GameDto game;

   public GameItem(GameDto game) {
      super();
      // Null is rejected here, which lets hashCode call game.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(game, "game");
      this.game = game;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GameItem)) {
         return false;
      } else {
         GameItem otherItem = (GameItem)other;
         // Equality defers to GameDto's own equals, so two items holding equal games match.
         if (!Intrinsics.areEqual(this.game, otherItem.game)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.game.hashCode();
   }

   @Override
   public final String toString() {
      return "Game(game=" + this.game + ")";
   }
}
