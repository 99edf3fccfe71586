/*
 * Holds an integer x, y pair as an immutable value, built either from ints or from floats
 * truncated toward zero.
 */
package app.geometry;

public final class Point2 {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The point of a view's float coordinates, truncated. */
    public Point2(float x, float y) {
        // The int cast drops the fraction toward zero, so (2.9, -1.7) becomes (2, -1). NaN becomes
        // 0, and out-of-range values clamp to the int limits.
        this((int) x, (int) y);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Point2)) {
            return false;
        } else {
            Point2 that = (Point2)other;
            if (this.x != that.x) {
                return false;
            } else {
                return this.y == that.y;
            }
        }
    }

    public int hashCode() {
        return this.x * 31 + this.y;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Point(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(")");
        return builder.toString();
    }
}
