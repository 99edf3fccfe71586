/*
 * Immutable value holding a horizontal start x and a width; two instances are equal only when both
 * fields match.
 */
package app.game2;

public final class BlockShadow {
    public final int width;

    public final int x;

    public BlockShadow(int x, int width) {
        this.x = x;
        this.width = width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockShadow)) {
            return false;
        }
        BlockShadow other = (BlockShadow) obj;
        if (this.x != other.x) {
            return false;
        }
        return this.width == other.width;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so swapped values differ, e.g. x=2, width=5 gives 2*31+5 = 67, while
        // x=5, width=2 gives 5*31+2 = 157.
        return (this.x * 31) + this.width;
    }

    @Override
    public final String toString() {
        return "BlockShadow(x=" + this.x + ", width=" + this.width + ")";
    }
}
