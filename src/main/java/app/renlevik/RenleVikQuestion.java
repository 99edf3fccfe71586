/*
 * Pairs a board with the list of pieces to place on it as one puzzle value. Equality and hashing
 * combine both parts.
 */
package app.renlevik;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RenleVikQuestion {
    public final List pieces;
    public final RenleVikTable table;

    public RenleVikQuestion(RenleVikTable renleVikTable, List list) {
        this.table = renleVikTable;
        this.pieces = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenleVikQuestion)) {
            return false;
        }
        RenleVikQuestion renleVikQuestion = (RenleVikQuestion) obj;
        return Intrinsics.areEqual(this.table, renleVikQuestion.table) && Intrinsics.areEqual(this.pieces, renleVikQuestion.pieces);
    }

    public final int hashCode() {
        // Computes table.hashCode()*31 + pieces.hashCode(). List equality and hashing depend on
        // element order, so the same pieces in another order make a different question.
        return this.pieces.hashCode() + (this.table.hashCode() * 31);
    }

    public final String toString() {
        return "RenleVikQuestion(table=" + this.table + ", pieces=" + this.pieces + ")";
    }
}
