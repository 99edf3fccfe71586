/*
 * Lists the four grid directions. opposite maps each one to its reverse by ordinal, so its case
 * numbers depend on the declaration order UP, RIGHT, DOWN, LEFT.
 */
package app.geometry;

import kotlin.NoWhenBranchMatchedException;

public enum Direction {
   UP,
   RIGHT,
   DOWN,
   LEFT;
   
   public final Direction opposite() {
      Direction result;
      switch (this.ordinal()) {
         case 0:
            result = DOWN;
            break;
         case 1:
            result = LEFT;
            break;
         case 2:
            result = UP;
            break;
         case 3:
            result = RIGHT;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }
}
