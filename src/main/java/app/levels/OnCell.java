/*
 * A Tile that records which piece covers a cell. Equality and hashCode depend only on pieceId.
 */
package app.levels;

import app.layout.LayoutMath;

public final class OnCell extends Tile {
    public final int pieceId;

    public OnCell(int pieceId) {
        this.pieceId = pieceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCell)) {
            return false;
        }
        return this.pieceId == ((OnCell) obj).pieceId;
    }

    public final int hashCode() {
        return this.pieceId;
    }

    /**
     * The text form is ON(pieceId=N), for example ON(pieceId=3).
     */
    public final String toString() {
        return LayoutMath.appendAndBuild(new StringBuilder("ON(pieceId="), this.pieceId, ")");
    }
}
