package app.renlevik;

/**
 * A board cell covered by a piece. Cells compare equal when their pieces do, so all cells of one
 * placed piece are equal.
 */
public final class RenleVikOnCell extends RenleVikCell {
    public final RenleVikPiece piece;

    public RenleVikOnCell(RenleVikPiece renleVikPiece) {
        cd.b_2.D(renleVikPiece, "piece");
        this.piece = renleVikPiece;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenleVikOnCell)) {
            return false;
        }
        return cd.b_2.n(this.piece, ((RenleVikOnCell) obj).piece);
    }

    public final int hashCode() {
        return this.piece.hashCode();
    }

    public final String toString() {
        return "ON(piece=" + this.piece + ")";
    }
}
