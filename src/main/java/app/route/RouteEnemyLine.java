/*
 * Describes one line piece of an enemy route: its color, an integer shape type and a LineCap
 * position, compared and hashed by value.
 */
package app.route;

import app.enums.EnumIndexHelper;
import app.helpers.ParameterChecks;
import kotlin.jvm.internal.Intrinsics;

public final class RouteEnemyLine {
   public final RouteEnemyColor color;
   /**
    * RouteQuestion.lineFor produces types 5 to 10 from the directions to a point's two neighbors.
    */
   public final int type;
   public final LineCap positionType;

   public RouteEnemyLine(RouteEnemyColor color, int type, LineCap positionType) {
      Intrinsics.checkNotNullParameter(color, "color");
      ParameterChecks.checkEnumParameter(type, "type");
      Intrinsics.checkNotNullParameter(positionType, "positionType");
      this.color = color;
      this.type = type;
      this.positionType = positionType;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RouteEnemyLine)) {
         return false;
      }
      RouteEnemyLine that = (RouteEnemyLine) other;
      if (this.color != that.color) {
         return false;
      }
      if (type != that.type) {
         return false;
      }
      return positionType == that.positionType;
   }

   @Override
   public final int hashCode() {
      int hash = color.hashCode() * 31;
      // type enters the hash through EnumIndexHelper.ordinal rather than as its raw value.
      int withType = (EnumIndexHelper.ordinal(type) + hash) * 31;
      return positionType.hashCode() + withType;
   }

   @Override
   public final String toString() {
      return "RouteEnemyLine(color=" + color + ", type=" + type + ", positionType=" + positionType + ")";
   }

   /**
    * The two-argument form sets the position to CENTER.
    */
   public RouteEnemyLine(RouteEnemyColor color, int type) {
      this(color, type, LineCap.CENTER);
   }
}
