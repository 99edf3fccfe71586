/*
 * Holds a float width and height as an immutable value, with equality and hashing on both fields.
 */
package app.geometry;

public final class CGSize {
    public final float width;
    public final float height;

    public CGSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CGSize)) {
            return false;
        } else {
            CGSize that = (CGSize)other;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, consistent with the
            // floatToIntBits hash.
            if (Float.compare(this.width, that.width) != 0) {
                return false;
            } else {
                return Float.compare(this.height, that.height) == 0;
            }
        }
    }

    public int hashCode() {
        return Float.floatToIntBits(this.width) * 31 + Float.floatToIntBits(this.height);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CGSize(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(")");
        return builder.toString();
    }
}
