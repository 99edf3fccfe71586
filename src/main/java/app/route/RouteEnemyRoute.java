/*
 * Fixed path of one colored enemy: an ordered list of grid points and the index where the enemy
 * starts. Two values are derived from these at construction: the start point, and whether the path
 * closes on itself.
 */
package app.route;

import kotlin.collections.CollectionsKt;
import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutMath;
import app.tracking.EventTracker;

import java.util.ArrayList;
import java.util.List;

public final class RouteEnemyRoute {
   public final RouteEnemyColor color;
   public final List points;
   public final int initialPointIndex;
   public final MatrixPoint initialPoint;
   public final boolean isLoop;

   public RouteEnemyRoute(RouteEnemyColor color, List points, int initialPointIndex) {
      Intrinsics.checkNotNullParameter(color, "color");
      this.color = color;
      this.points = points;
      this.initialPointIndex = initialPointIndex;
      // points must be non-empty and initialPointIndex must lie within it, or List.get throws
      // here.
      initialPoint = (MatrixPoint) points.get(initialPointIndex);
      // A route whose first and last points match is walked in a circle
      isLoop = Intrinsics.areEqual(CollectionsKt.first(points), CollectionsKt.last(points));
   }

   /**
    * Copies color and initialPointIndex onto the new points; initialPoint and isLoop are
    * recomputed, so the index must also fit the new list.
    */
   public static RouteEnemyRoute withPoints(RouteEnemyRoute route, ArrayList points) {
      RouteEnemyColor color = route.color;
      Intrinsics.checkNotNullParameter(color, "color");
      return new RouteEnemyRoute(color, points, route.initialPointIndex);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteEnemyRoute)) {
         return false;
      }
      RouteEnemyRoute that = (RouteEnemyRoute) other;
      if (this.color != that.color) {
         return false;
      }
      // The derived initialPoint and isLoop are left out, as they follow from points and the
      // index.
      if (!Intrinsics.areEqual(points, that.points)) {
         return false;
      }
      return initialPointIndex == that.initialPointIndex;
   }

   @Override
   public final int hashCode() {
      int hash = color.hashCode() * 31;
      return EventTracker.combineHash(points, hash, 31) + initialPointIndex;
   }

   @Override
   public final String toString() {
      return LayoutMath.appendAndBuild(new StringBuilder("RouteEnemyRoute(color=").append(color).append(", points=").append(points)
              .append(", initialPointIndex="), initialPointIndex, ")");
   }
}
