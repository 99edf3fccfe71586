/*
 * Holds a word list and a letter grid that can be cleared point by point and later restored. The
 * constructor keeps the given table and a copy of it taken at that moment. fillPoints sets the
 * listed cells of the table to null. rebuildTable replaces every row of the table with a new
 * mutable copy of the matching row from the saved copy. equals and hashCode compare only words and
 * table, not the saved copy.
 */
package lanrovex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.MatrixPoint;

import kotlin.collections.CollectionsKt;

public final class LanrovexQuestion {

    public final List words;

    public final IndexedGrid2D table;

    public final Grid2D matrix;

    public LanrovexQuestion(List words, MutableGrid2D table) {
        this.words = words;
        this.table = table;
        // The copy is taken once, so later calls to fillPoints change only table and rebuildTable
        // always returns to this starting state.
        this.matrix = table.copy();
    }

    // Clears the table cell at each of the given points.
    public void fillPoints(List points) {
        for (Object point : points) {
            // The cast throws if the list holds anything other than MatrixPoint.
            MatrixPoint point2 = (MatrixPoint) point;
            ((MutableGrid2D) this.table).setPoint(point2, null);
        }
    }

    // Restores the table rows from the copy taken at construction.
    public void rebuildTable() {
        MutableGrid2D grid = (MutableGrid2D) this.table;
        // The rows are cleared before the copies are appended, so after a rebuild the table has
        // exactly as many rows as the saved copy.
        grid.data3.clear();
        Grid2D other = this.matrix;
        // This call only serves as a null check on grid.
        grid.getClass();
        Intrinsics.checkNotNullParameter(other, "matrix");
        for (Object element : other.getData()) {
            List list = (List) element;
            // Each row is copied into a new list, so later edits to the table do not reach the
            // saved copy and rebuildTable can run again.
            List copy = CollectionsKt.toMutableList((Collection) list);
            grid.data3.add(copy);
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LanrovexQuestion)) return false;
        LanrovexQuestion other = (LanrovexQuestion) o;
        if (!Intrinsics.areEqual(words, other.words)) return false;
        if (!Intrinsics.areEqual(table, other.table)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = words.hashCode();
        result = 31 * result + table.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "LanrovexQuestion(words=" + words + ", table=" + table + ")";
    }
}
