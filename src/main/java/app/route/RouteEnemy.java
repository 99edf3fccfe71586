/*
 * Immutable position of one enemy on a RouteEnemyRoute: the index it stands on, the index it came
 * from, the direction it faces and whether it walks forward through the point list. atStart builds
 * the first state, and advance returns the next state as a new object, so a caller steps an enemy
 * by replacing it with the result of advance.
 */
package app.route;

import app.geometry.Direction;
import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteEnemy {
   public final RouteEnemyRoute route;
   /**
    * Index of the previous point; atStart sets it equal to pointIndex.
    */
   public final int prePointIndex;
   public final int pointIndex;
   public final Direction direction;
   public final boolean isAdvance;

   public RouteEnemy(RouteEnemyRoute route, int prePointIndex, int pointIndex, Direction direction, boolean isAdvance) {
      Intrinsics.checkNotNullParameter(route, "route");
      this.route = route;
      this.prePointIndex = prePointIndex;
      this.pointIndex = pointIndex;
      this.direction = direction;
      this.isAdvance = isAdvance;
   }

   // Each set bit of mask keeps the matching value of enemy instead of the given one
   public static RouteEnemy copy(RouteEnemy enemy, int prePointIndex, int pointIndex, Direction direction, boolean isAdvance, int mask) {
      // Bit values are 1 for route, 2 for prePointIndex, 4 for pointIndex, 8 for direction and
      // 0x10 for isAdvance; advance passes 1, which keeps only the route.
      RouteEnemyRoute route;
      if ((mask & 1) != 0) {
         route = enemy.route;
      } else {
         route = null;
      }
      int newPrePointIndex = (mask & 2) != 0 ? enemy.prePointIndex : prePointIndex;
      int newPointIndex = (mask & 4) != 0 ? enemy.pointIndex : pointIndex;
      Direction newDirection = (mask & 8) != 0 ? enemy.direction : direction;
      boolean newIsAdvance = (mask & 0x10) != 0 ? enemy.isAdvance : isAdvance;
      Intrinsics.checkNotNullParameter(route, "route");
      Intrinsics.checkNotNullParameter(newDirection, "direction");
      return new RouteEnemy(route, newPrePointIndex, newPointIndex, newDirection, newIsAdvance);
   }

   /**
    * An enemy at the start of its route: on its initial point, facing the next point of the route
    * (the one before it when the initial point is the last), walking forward.
    */
   public static RouteEnemy atStart(RouteEnemyRoute route) {
      List points = route.points;
      int index = route.initialPointIndex;
      MatrixPoint start = (MatrixPoint) points.get(index);
      Direction direction = index + 1 < points.size()
              ? start.directionTo((MatrixPoint) points.get(index + 1))
              : start.directionTo((MatrixPoint) points.get(index - 1));
      // If directionTo returns null, the enemy faces DOWN.
      return new RouteEnemy(route, index, index, direction == null ? Direction.DOWN : direction, true);
   }

   public final MatrixPoint currentPoint() {
      return (MatrixPoint) this.route.points.get(this.pointIndex);
   }

   public final RouteEnemy advance() {
      RouteEnemyRoute route = this.route;
      boolean isLoop = route.isLoop;
      List points = route.points;
      int nextIndex = 0;
      int index = this.pointIndex;
      boolean advancing = this.isAdvance;
      // A loop's last point repeats its first, so the walk goes from index size-2 back to 0 and
      // never stands on the duplicate: with [A, B, C, A] the indices run 0, 1, 2, 0.
      if (isLoop) {
         if (index + 2 < points.size()) {
            nextIndex = index + 1;
         }
         index = nextIndex;
      } else if (!advancing) {
         if (index > 0) {
            nextIndex = index - 1;
            index = nextIndex;
         } else {
            index++;
            advancing = true;
         }
      } else if (index + 1 >= points.size()) {
         index--;
         advancing = false;
      } else {
         nextIndex = index + 1;
         index = nextIndex;
      }

      // The direction is measured from the old point to the new one and must be non-null, or
      // checkNotNull throws.
      Direction direction = this.currentPoint().directionTo((MatrixPoint) points.get(index));
      Intrinsics.checkNotNull(direction);
      // The old pointIndex becomes prePointIndex.
      return copy(this, this.pointIndex, index, direction, advancing, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteEnemy)) {
         return false;
      }
      RouteEnemy that = (RouteEnemy) other;
      if (!Intrinsics.areEqual(this.route, that.route)) {
         return false;
      }
      if (prePointIndex != that.prePointIndex) {
         return false;
      }
      if (pointIndex != that.pointIndex) {
         return false;
      }
      if (direction != that.direction) {
         return false;
      }
      return isAdvance == that.isAdvance;
   }

   @Override
   public final int hashCode() {
      int hash = ((route.hashCode() * 31 + prePointIndex) * 31 + pointIndex) * 31;
      int withDirection = (direction.hashCode() + hash) * 31;
      return withDirection + (isAdvance ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "RouteEnemy(route=" + route + ", prePointIndex=" + prePointIndex + ", pointIndex=" + pointIndex + ", direction=" + direction
              + ", isAdvance=" + isAdvance + ")";
   }
}
