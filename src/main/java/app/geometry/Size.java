/*
 * Holds an integer width and height as an immutable value compared field by field, and Rect can be
 * built from one.
 */
package app.geometry;

public final class Size {
   public final int width;
   public final int height;
   
   public Size(int width, int height) {
      this.width = width;
      this.height = height;
   }
   
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Size)) {
         return false;
      } else {
         Size that = (Size)other;
         if (this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }
   
   public int hashCode() {
      // The hash is 31 * width + height, so (0,31) and (1,0) collide but stay unequal.
      return this.width * 31 + this.height;
   }
   
   public String toString() {
      StringBuilder builder = new StringBuilder("Size(width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(")");
      return builder.toString();
   }
}
