/*
 * Scores one proposed route for a RouteQuestion. The constructor stores the question, the route's
 * points, the moves and a shortest step count. It then derives statistics from the route and the
 * question's routesByPoint: repeated points, points on enemy routes, distinct enemy colors met,
 * and a map of the free cells the route left untouched, with their count. Only the four stored
 * inputs take part in equals and hashCode.
 */
package app.route;

import kotlin.jvm.functions.Function2;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import app.matrix.PointMapper;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.tracking.EventTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class RouteSolution {
   public final RouteQuestion question;
   public final List route;
   public final List moves;
   public final int shortestRouteStep;
   public final int repeatCount;
   public final int conflictCount;
   public final int uniquePointCount;
   public final Grid2D routeMap;
   public final int stepCount;

   public RouteSolution(RouteQuestion question, List route, List moves, int shortestRouteStep) {
      this.question = question;
      this.route = route;
      this.moves = moves;
      this.shortestRouteStep = shortestRouteStep;
      int size = route.size();
      Iterable points = (Iterable) route;
      // repeatCount counts every visit after the first to each point: [A, B, A, C] has 4 entries
      // and 3 distinct points, giving 1.
      this.repeatCount = size - CollectionsKt.toSet(points).size();
      boolean isCollection = points instanceof Collection;
      // Route points that meet an enemy route, the start excepted
      int conflicts = 0;
      if (!isCollection || !((Collection) points).isEmpty()) {
         conflicts = 0;
         // Each entry counts on its own, so revisiting a shared cell adds again; a count past
         // Integer.MAX_VALUE throws.
         for (MatrixPoint point : (Iterable<MatrixPoint>) points) {
            List enemyColors = (List) this.question.routesByPoint.getAt(point);
            if (enemyColors != null && !enemyColors.isEmpty() && !Intrinsics.areEqual(this.question.start, point)
                    && ++conflicts < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }
      this.conflictCount = conflicts;
      ArrayList colors = new ArrayList<>();
      // Colors from every route point, repeats included, go into one list; a point whose getAt is
      // null adds none.
      for (MatrixPoint point : (Iterable<MatrixPoint>) this.route) {
         List pointColors = (List) this.question.routesByPoint.getAt(point);
         if (pointColors == null) {
            pointColors = EmptyList.INSTANCE;
         }
         CollectionsKt.addAll(colors, (Iterable) pointColors);
      }
      // uniquePointCount is the number of distinct enemy colors the route touches.
      this.uniquePointCount = CollectionsKt.toSet(colors).size();
      // Groups route entries by point in first-visit order; below, only the keys are read, to test
      // whether the route visits a cell.
      LinkedHashMap visitsByPoint = new LinkedHashMap<>();
      for (Object element : (Iterable) this.route) {
         MatrixPoint point = (MatrixPoint) element;
         Object visits = visitsByPoint.get(point);
         if (visits == null) {
            visits = new ArrayList<>();
            visitsByPoint.put(point, visits);
         }
         ((List) visits).add(element);
      }
      Ref.IntRef steps = new Ref.IntRef();
      Grid2DSource table = this.question.table;
      RouteQuestion routeQuestion = this.question;
      // A free cell that is neither start, goal, on an enemy route nor on this route maps to true
      // and is counted.
      Function2 action = (at, walkable) -> {
         MatrixPoint point = (MatrixPoint) at;
         // walkable is cast to Boolean, so table cells must hold Boolean values.
         if ((Boolean) walkable && !Intrinsics.areEqual(point, routeQuestion.start) && !Intrinsics.areEqual(point, routeQuestion.goal)) {
            Collection collection = (Collection) routeQuestion.routesByPoint.getAt(point);
            if ((collection == null || collection.isEmpty()) && !((Map) visitsByPoint).containsKey(point)) {
               steps.element++;
               return Boolean.TRUE;
            }
         }
         return Boolean.FALSE;
      };
      Grid2D grid = (Grid2D) table;
      // action fills steps as cells are mapped, and steps is read right after mapIndexedRows
      // returns.
      this.routeMap = grid.mapIndexedRows(new PointMapper(action, 1));
      this.stepCount = steps.element;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteSolution)) {
         return false;
      }
      RouteSolution that = (RouteSolution) other;
      if (!Intrinsics.areEqual(this.question, that.question)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.route, that.route)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.moves, that.moves)) {
         return false;
      }
      return this.shortestRouteStep == that.shortestRouteStep;
   }

   @Override
   public final int hashCode() {
      int hash = this.question.hashCode() * 31;
      int withRoute = EventTracker.combineHash(this.route, hash, 31);
      return EventTracker.combineHash(this.moves, withRoute, 31) + this.shortestRouteStep;
   }

   @Override
   public final String toString() {
      return "RouteSolution(question=" + this.question + ", route=" + this.route + ", moves=" + this.moves + ", shortestRouteStep=" + this.shortestRouteStep + ")";
   }
}
