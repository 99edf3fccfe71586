/*
 * Models a puzzle board as a mutable grid of cells. place writes a piece's filled cells as
 * occupied, and observePiece sets every cell held by a piece with the same id back to EMPTY. place
 * calls canPlace first, which walks the piece's shape row by row and rejects any filled cell where
 * the grid returns no cell or a cell other than EMPTY. Because of that check, a failed place
 * leaves the board unchanged. size is the number of non-wall cells and is fixed at construction.
 */
package app.renlevik;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import app.geometry.MatrixPoint;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RenleVikTable {
    public final IndexedGrid2D map;
    public final int size;

    public RenleVikTable(MutableGrid2D mutableGrid2D) {
        this.map = mutableGrid2D;
        // Counts the cells that are not walls once, at construction, so later placements do not
        // change size. For example, a 3x3 grid with two walls gives 7.
        this.size = mutableGrid2D.count((Function1<Object, Boolean>) cell -> !((RenleVikCell) cell).isWall());
    }

    /**
     * Shape offsets are built as new MatrixPoint(column, row) and added to the top-left point. For
     * example, a filled shape cell at row 1, column 2 with top-left (3,0) checks board point
     * (5,1).
     */
    public final boolean canPlace(MatrixPoint matrixPoint, RenleVikPiece renleVikPiece) {
        Intrinsics.checkNotNullParameter(matrixPoint, "topLeftPoint");
        Intrinsics.checkNotNullParameter(renleVikPiece, "piece");
        int rowIndex = 0;
        for (Object row : renleVikPiece.map.getData()) {
            int nextRowIndex = rowIndex + 1;
            // These negative-index guards only fire after the index counter wraps past
            // Integer.MAX_VALUE.
            if (rowIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int columnIndex = 0;
            for (Object filled : (List) row) {
                int nextColumnIndex = columnIndex + 1;
                if (columnIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Only true shape cells are checked, so false cells may overlap walls or other
                // pieces.
                if (((Boolean) filled).booleanValue()) {
                    RenleVikCell renleVikCell = (RenleVikCell) ((Grid2D) this.map).getAt(matrixPoint.plus(new MatrixPoint(columnIndex, rowIndex)));
                    if (renleVikCell == null) {
                        return false;
                    }
                    // Any occupied cell blocks placement, including one held by this same piece.
                    // To move a piece, clear it with observePiece first.
                    if (!Intrinsics.areEqual(renleVikCell, RenleVikCellState.EMPTY)) {
                        return false;
                    }
                }
                columnIndex = nextColumnIndex;
            }
            rowIndex = nextRowIndex;
        }
        return true;
    }

    public final boolean place(MatrixPoint matrixPoint, RenleVikPiece renleVikPiece) {
        Intrinsics.checkNotNullParameter(matrixPoint, "topLeftPoint");
        Intrinsics.checkNotNullParameter(renleVikPiece, "piece");
        if (!canPlace(matrixPoint, renleVikPiece)) {
            return false;
        }
        ((Grid2D) renleVikPiece.map).forEachWithPoint((Function2<Object, Object, Unit>) (point, filled) -> {
            if ((Boolean) filled) {
                ((MutableGrid2D) this.map).setPoint(matrixPoint.plus((MatrixPoint) point), new RenleVikOnCell(renleVikPiece));
            }
            return Unit.INSTANCE;
        });
        return true;
    }

    public final void observePiece(RenleVikPiece renleVikPiece) {
        Intrinsics.checkNotNullParameter(renleVikPiece, "piece");
        ((Grid2D) this.map).forEachWithPoint((Function2<Object, Object, Unit>) (point, cell) -> {
            // Clears the cells of the piece with this id; walls and empty cells stay.
            if ((cell instanceof RenleVikOnCell) && ((RenleVikOnCell) cell).piece.id == renleVikPiece.id) {
                ((MutableGrid2D) this.map).setPoint((MatrixPoint) point, RenleVikCellState.EMPTY);
            }
            return Unit.INSTANCE;
        });
    }

    /** The time in which a board counts as solved quickly: a second per open cell. */
    public final int getTargetSeconds() {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenleVikTable)) {
            return false;
        }
        // Equality and hashing use only the grid, not size. Since the grid is mutable, a table's
        // hash changes after place or observePiece, so a table stored in a hash-based collection
        // should not be changed while it is there.
        return Intrinsics.areEqual(this.map, ((RenleVikTable) obj).map);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return "RenleVikTable(map=" + this.map + ")";
    }
}
