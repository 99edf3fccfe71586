/*
 * Holds an integer rectangle and derives its origin and center points from x, y, width and height
 * at construction. Every way of making a Rect goes through the main constructor, including copy
 * and the Size constructor, so origin and center always match the stored fields. Equality and
 * hashing use only the four ints, and the derived points follow from them.
 */
package app.geometry;

import app.layout.LayoutMath;

public final class Rect {
   public final int x;
   public final int y;
   public final int width;
   public final int height;
   public final Point2 origin;
   public final Point2 center;

   public Rect(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.origin = new Point2(x, y);
      // Integer division rounds the half-size toward zero. For example, x 10 with width 5 gives
      // center x 12, and a width of -5 adds -2.
      this.center = new Point2(width / 2 + x, height / 2 + y);
   }

   /** The point a tutorial's pointer is put on over this frame: its center. */
   public Point2 getPosition() {
      return this.center;
   }

   public Rect(int x, int y, Size size) {
      this(x, y, size.width, size.height);
   }

   // Each set bit of mask takes that value from rect instead; width and height otherwise become 0.
   public static Rect copy(Rect rect, int x, int y, int mask) {
      int width = 0;
      int height = 0;
      // Bits 1, 2, 4 and 8 take x, y, width and height from rect, and an unset width or height bit
      // gives 0. For example, mask 15 reproduces rect, and mask 0 gives a zero-size rectangle at
      // the given x and y.
      if ((mask & 1) != 0) {
         x = rect.x;
      }

      if ((mask & 2) != 0) {
         y = rect.y;
      }

      if ((mask & 4) != 0) {
         width = rect.width;
      }

      if ((mask & 8) != 0) {
         height = rect.height;
      }

      return new Rect(x, y, width, height);
   }

   /** The name the dual task's game loop gives {@link #copy}. */
   public static Rect copyWith(Rect rect, int x, int y, int mask) {
      return copy(rect, x, y, mask);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rect)) {
         return false;
      } else {
         Rect that = (Rect)other;
         if (this.x != that.x) {
            return false;
         } else if (this.y != that.y) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }

   public int hashCode() {
      return ((this.x * 31 + this.y) * 31 + this.width) * 31 + this.height;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Rect(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      return LayoutMath.appendAndBuild(builder, this.height, ")");
   }
}
