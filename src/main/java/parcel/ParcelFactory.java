package parcel;

import app.matrix.MutableGrid2D;
import java.util.ArrayList;

/**
 * Factory of the empty grids that boards and tables are filled into.
 */
public final class ParcelFactory {
    private ParcelFactory() {
    }

    /** A new grid with no rows. */
    public static MutableGrid2D newGrid() {
        return new MutableGrid2D(new ArrayList<>());
    }
}
