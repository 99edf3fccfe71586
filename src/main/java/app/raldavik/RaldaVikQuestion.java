/*
 * Wraps one grid as a question; equality, hash and string form all delegate to that grid, so two
 * questions are equal exactly when their grids are.
 */
package app.raldavik;

import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import kotlin.jvm.internal.Intrinsics;

public final class RaldaVikQuestion {
    public final IndexedGrid2D table;

    public RaldaVikQuestion(MutableGrid2D mutableGrid2D) {
        // The grid is not null-checked; hashCode then throws on a null grid.
        this.table = mutableGrid2D;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaldaVikQuestion)) {
            return false;
        }
        return Intrinsics.areEqual(this.table, ((RaldaVikQuestion) obj).table);
    }

    public final int hashCode() {
        return this.table.hashCode();
    }

    public final String toString() {
        return "RaldaVikQuestion(table=" + this.table + ")";
    }
}
