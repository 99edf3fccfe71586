/*
 * Immutable value describing where a table is placed and how big its blocks are, as a block size
 * and an x and y position; all three fields take part in equality and in the hash.
 */
package app.game2;

import app.layout.LayoutMath;

public final class TablePositionAndSize {
    public final int blockSize;

    public final int x;

    public final int y;

    public TablePositionAndSize(int blockSize, int x, int y) {
        this.blockSize = blockSize;
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TablePositionAndSize)) {
            return false;
        }
        TablePositionAndSize other = (TablePositionAndSize) obj;
        if (this.blockSize != other.blockSize) {
            return false;
        }
        if (this.x != other.x) {
            return false;
        }
        return this.y == other.y;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31, e.g. blockSize 10, x 2, y 3 gives
        // (10*31+2)*31+3 = 9675.
        return (((this.blockSize * 31) + this.x) * 31) + this.y;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TablePositionAndSize(blockSize=");
        sb.append(this.blockSize);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        return LayoutMath.appendAndBuild(sb, this.y, ")");
    }
}
