/*
 * Describes a float rectangle by its top-left x and y plus width and height. It offers value
 * equality, an overlap test that includes the edges, and a copy driven by a bit mask. Both
 * intersects and copy work only on the four stored fields, and no derived state is kept.
 */
package app.geometry;

import kotlin.jvm.internal.Intrinsics;

public final class CGRect {
   public final float x;
   public final float y;
   public final float width;
   public final float height;
   
   public CGRect(float x, float y, float width, float height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }
   
   // Each set bit of mask takes that value from rect instead; width and height otherwise become 0.
   public static CGRect copy(CGRect rect, float x, float y, int mask) {
      // Width and height start at 0 and stay 0 unless their bit is set, while x and y default to
      // the arguments. For example, mask 12 (bits 4 and 8) keeps the given x and y and takes width
      // and height from rect, while mask 3 takes rect's position and gives a zero-size rectangle.
      float width = 0.0F;
      float height = 0.0F;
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
      
      return new CGRect(x, y, width, height);
   }
   
   public final boolean intersects(CGRect otherRect) {
      Intrinsics.checkNotNullParameter(otherRect, "otherRect");
      float x = this.x;
      float otherX = otherRect.x;
      // Edges are inclusive, so rectangles that only touch count as intersecting. For example,
      // (0,0,10,10) and (10,0,5,5) pass because 10 <= 0 + 10.
      return otherX <= this.width + x && x <= otherX + otherRect.width && this.y <= otherRect.y + otherRect.height && otherRect.y <= this.y + this.height;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CGRect)) {
         return false;
      } else {
         CGRect that = (CGRect)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches the floatToIntBits hash.
         if (Float.compare(this.x, that.x) != 0) {
            return false;
         } else if (Float.compare(this.y, that.y) != 0) {
            return false;
         } else if (Float.compare(this.width, that.width) != 0) {
            return false;
         } else {
            return Float.compare(this.height, that.height) == 0;
         }
      }
   }
   
   public int hashCode() {
      return ((Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.width)) * 31 + Float.floatToIntBits(this.height);
   }
   
   public String toString() {
      StringBuilder builder = new StringBuilder("CGRect(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(")");
      return builder.toString();
   }

   /** The name the avoidance vehicles give {@link #copy}. */
   public static CGRect copyWith(CGRect rect, float x, float y, int mask) {
      return copy(rect, x, y, mask);
   }
}
