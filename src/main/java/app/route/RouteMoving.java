/*
 * Snapshot of one movement state: the player's grid point and a list of enemies, both required
 * non-null, compared and hashed by value.
 */
package app.route;

import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteMoving {
   public final MatrixPoint playerPoint;
   public final List enemies;

   public RouteMoving(MatrixPoint playerPoint, List enemies) {
      Intrinsics.checkNotNullParameter(playerPoint, "playerPoint");
      Intrinsics.checkNotNullParameter(enemies, "enemies");
      this.playerPoint = playerPoint;
      // enemies is kept as the passed list itself.
      this.enemies = enemies;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteMoving)) {
         return false;
      }
      RouteMoving that = (RouteMoving) other;
      if (!Intrinsics.areEqual(this.playerPoint, that.playerPoint)) {
         return false;
      }
      // List equality goes element by element, so two states match only when their enemies are
      // equal and in the same order.
      if (!Intrinsics.areEqual(enemies, that.enemies)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int hash = playerPoint.hashCode() * 31;
      return enemies.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "RouteMoving(playerPoint=" + playerPoint + ", enemies=" + enemies + ")";
   }
}
