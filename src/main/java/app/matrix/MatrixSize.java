/*
 * Immutable value pairing a row count with a column count; two sizes are equal when both counts
 * match.
 */
package app.matrix;

public final class MatrixSize {

    public final int rowCount;

    public final int columnCount;

    public MatrixSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MatrixSize)) {
            return false;
        } else {
            MatrixSize that = (MatrixSize)other;
            if (this.rowCount != that.rowCount) {
                return false;
            } else {
                return this.columnCount == that.columnCount;
            }

        }
    }

    public int hashCode() {
        // Combines both counts, e.g. 2 rows and 3 columns give 2 × 31 + 3 = 65, so equal sizes
        // always hash alike, as equals needs.
        return this.rowCount * 31 + this.columnCount;
    }

    public String toString() {
        return "MatrixSize(rowCount=" + this.rowCount + ", columnCount=" + this.columnCount + ")";
    }

}
