/*
 * Marks a board cell as occupied by a piece and compares by that piece, so two cell objects
 * created separately for the same piece are equal.
 */
package app.renlevik;

import kotlin.jvm.internal.Intrinsics;

public final class RenleVikOnCell extends RenleVikCell {
    public final RenleVikPiece piece;

    public RenleVikOnCell(RenleVikPiece renleVikPiece) {
        Intrinsics.checkNotNullParameter(renleVikPiece, "piece");
        this.piece = renleVikPiece;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenleVikOnCell)) {
            return false;
        }
        return Intrinsics.areEqual(this.piece, ((RenleVikOnCell) obj).piece);
    }

    /**
     * Uses only the piece's hash, matching equals, which compares only the piece.
     */
    public final int hashCode() {
        return this.piece.hashCode();
    }

    public final String toString() {
        return "ON(piece=" + this.piece + ")";
    }
}
