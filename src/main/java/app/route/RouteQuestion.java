/*
 * Holds one route puzzle: a grid of cell values, start and goal points, and the enemy routes. The
 * constructor derives routesByPoint, a grid of the same shape that lists for each cell the colors
 * of the enemy routes passing through it; RouteSolution reads it to find conflicts and free cells.
 * lineFor turns a point and its two neighbors into the line piece drawn there.
 */
package app.route;

import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

public final class RouteQuestion {
   public final Grid2DSource table;
   public final MatrixPoint start;
   public final MatrixPoint goal;
   public final List enemyRoutes;
   public final Grid2D routesByPoint;

   public RouteQuestion(Grid2DSource table, MatrixPoint start, MatrixPoint goal, List enemyRoutes) {
      Intrinsics.checkNotNullParameter(table, "table");
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(goal, "goal");
      this.table = table;
      this.start = start;
      this.goal = goal;
      this.enemyRoutes = enemyRoutes;
      // Every cell gets its own new mutable list, whatever the table holds there.
      Function1 newListOnFalse = walkable -> new ArrayList();
      Grid2D colorsByPoint = ((Grid2D) table).map(newListOnFalse).asRegion();
      for (RouteEnemyRoute route : (List<RouteEnemyRoute>) enemyRoutes) {
         for (MatrixPoint point : (List<MatrixPoint>) route.points) {
            // A route point for which getAt returns null adds nothing; a point listed twice adds
            // its color twice, so a loop [A, B, C, A] puts its color at A two times.
            List colors = (List) colorsByPoint.getAt(point);
            if (colors != null) {
               colors.add(route.color);
            }
         }
      }
      // Each list is copied with toList, so the stored grid holds lists separate from the ones
      // filled above.
      this.routesByPoint = colorsByPoint.map(colors -> CollectionsKt.toList((List) colors));
   }

   // Picks the line shape at point p from the directions towards the previous and the next point
   public static PointAndLine lineFor(RouteEnemyColor color, MatrixPoint p, MatrixPoint pre, MatrixPoint cur) {
      // Both neighbors must give a non-null direction from p, or checkNotNull throws.
      Direction toPre = p.directionTo(pre);
      Intrinsics.checkNotNull(toPre);
      Direction toCur = p.directionTo(cur);
      Intrinsics.checkNotNull(toCur);
      Pair directions = new Pair(toPre, toCur);
      Direction up = Direction.UP;
      Direction down = Direction.DOWN;
      Direction right = Direction.RIGHT;
      Direction left = Direction.LEFT;
      int type;
      // Pairs match in either order. Opposite vertical directions give 6, horizontal 5, right with
      // up 7, right with down 8 and left with up 10; any other pair, such as left with down, gives
      // 9. With pre above p and cur to its right, (UP, RIGHT) gives 7.
      if (Intrinsics.areEqual(directions, new Pair(up, down)) || Intrinsics.areEqual(directions, new Pair(down, up))) {
         type = 6;
      } else if (Intrinsics.areEqual(directions, new Pair(right, left)) || Intrinsics.areEqual(directions, new Pair(left, right))) {
         type = 5;
      } else if (Intrinsics.areEqual(directions, new Pair(right, up)) || Intrinsics.areEqual(directions, new Pair(up, right))) {
         type = 7;
      } else if (Intrinsics.areEqual(directions, new Pair(right, down)) || Intrinsics.areEqual(directions, new Pair(down, right))) {
         type = 8;
      } else if (Intrinsics.areEqual(directions, new Pair(left, up)) || Intrinsics.areEqual(directions, new Pair(up, left))) {
         type = 10;
      } else {
         type = 9;
      }

      return new PointAndLine(p, new RouteEnemyLine(color, type, LineCap.CENTER));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteQuestion)) {
         return false;
      }
      RouteQuestion that = (RouteQuestion) other;
      // routesByPoint is not compared, since it is derived from the other fields.
      if (!Intrinsics.areEqual(this.table, that.table)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.start, that.start)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.goal, that.goal)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.enemyRoutes, that.enemyRoutes)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return ((this.table.hashCode() * 31 + this.start.hashCode()) * 31 + this.goal.hashCode()) * 31 + this.enemyRoutes.hashCode();
   }

   @Override
   public final String toString() {
      return "RouteQuestion(table=" + this.table + ", start=" + this.start + ", goal=" + this.goal + ", enemyRoutes=" + this.enemyRoutes + ")";
   }
}
