package parcel;

import java.util.ArrayList;

import app.matrix.MutableGrid2D;

/**
 * Factory of the empty grids that the table loaders and boards fill row by row.
 */
public final class ParcelFactory {
    private ParcelFactory() {
    }

    /** A new grid with no rows, for a loader to add rows to. */
    public static MutableGrid2D newGrid() {
        return new MutableGrid2D(new ArrayList<>());
    }

    /** A new grid with no rows, the state of a board before its first table. */
    public static MutableGrid2D emptyGrid() {
        return new MutableGrid2D(new ArrayList<>());
    }
}
