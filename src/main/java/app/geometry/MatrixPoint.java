/*
 * Represents an integer grid cell with column x and row y, where rows grow downward: up() lowers y
 * and step(DOWN) raises it. step moves one cell in a Direction. directionTo returns the Direction
 * d for which this.step(d) equals the other point. isAdjacent accepts only the four orthogonal
 * neighbours. Every operation returns a new point and never changes an instance.
 */
package app.geometry;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Integer cell coordinate on a grid.
 */
public final class MatrixPoint {
   public final int x;
   public final int y;
   
   public MatrixPoint(int x, int y) {
      this.x = x;
      this.y = y;
   }
   
   /** The column (Kotlin's destructuring: val (x, y) = point). */
   public final int component1() {
      return this.x;
   }

   /** The row. */
   public final int component2() {
      return this.y;
   }

   public final int manhattanDistance(MatrixPoint other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // For example, (1,2) and (4,0) give 3 + 2 = 5.
      int distanceX = Math.abs(this.x - other.x);
      return distanceX + Math.abs(this.y - other.y);
   }
   
   // Direction of this point as seen from a neighbouring point, or null if not a direct neighbour.
   public final Direction directionTo(MatrixPoint other) {
      Intrinsics.checkNotNullParameter(other, "other");
      Direction direction;
      // Each branch inverts step. For example, this (2,3) with other (2,2) gives UP, because
      // this.up() is (2,2). A diagonal or farther point, or the same point, gives null.
      if (this.x == other.x && this.y == other.y + 1) {
         direction = Direction.UP;
      } else if (this.x == other.x && this.y == other.y - 1) {
         direction = Direction.DOWN;
      } else if (this.x == other.x - 1 && this.y == other.y) {
         direction = Direction.RIGHT;
      } else if (this.x == other.x + 1 && this.y == other.y) {
         direction = Direction.LEFT;
      } else {
         direction = null;
      }

      return direction;
   }
   
   public final boolean isAdjacent(MatrixPoint other) {
      boolean adjacent = false;
      if (!Intrinsics.areEqual(this, other)) {
         // Diagonal cells and the point itself are not adjacent: (1,1) and (2,2) give false, while
         // (1,1) and (1,2) give true.
         if (this.x == other.x && Math.abs(this.y - other.y) == 1) {
            adjacent = true;
         } else if (this.y == other.y && Math.abs(this.x - other.x) == 1) {
            adjacent = true;
         }
      }

      return adjacent;
   }
   
   public final MatrixPoint plus(MatrixPoint other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return new MatrixPoint(this.x + other.x, this.y + other.y);
   }
   
   public final MatrixPoint step(Direction direction) {
      Intrinsics.checkNotNullParameter(direction, "direction");
      MatrixPoint result;
      // Cases follow Direction's ordinal order UP, RIGHT, DOWN, LEFT, so reordering that enum
      // would change which move each case makes.
      switch (direction.ordinal()) {
         case 0:
            result = this.up();
            break;
         case 1:
            result = new MatrixPoint(this.x + 1, this.y);
            break;
         case 2:
            result = new MatrixPoint(this.x, this.y + 1);
            break;
         case 3:
            result = new MatrixPoint(this.x - 1, this.y);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }
   
   public final MatrixPoint up() {
      return new MatrixPoint(this.x, this.y - 1);
   }

   /** The point one row down. */
   public final MatrixPoint below() {
      return new MatrixPoint(this.x, this.y + 1);
   }
   
   // Mirrors the column within a grid of the given width.
   public final MatrixPoint mirrorX(int size) {
      // In a grid of width 5, column 0 becomes 4, column 4 becomes 0, and the middle column 2
      // stays. Points outside 0 to size - 1 map outside as well.
      return new MatrixPoint(size - this.x - 1, this.y);
   }
   
   // Mirrors the row within a grid of the given height.
   public final MatrixPoint mirrorY(int size) {
      return new MatrixPoint(this.x, size - this.y - 1);
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MatrixPoint)) {
         return false;
      } else {
         MatrixPoint that = (MatrixPoint)other;
         if (this.x != that.x) {
            return false;
         } else {
            return this.y == that.y;
         }
      }
   }
   
   public int hashCode() {
      // The hash is 31x + y, so (0,31) and (1,0) collide but stay unequal.
      return this.x * 31 + this.y;
   }
   
   public String toString() {
      StringBuilder builder = new StringBuilder("MatrixPoint(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(")");
      return builder.toString();
   }
}
