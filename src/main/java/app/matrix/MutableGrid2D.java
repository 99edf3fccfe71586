/*
 * A Grid2D that writes cells in place into the row lists it was built with, addressed by column
 * and row.
 */
package app.matrix;

import app.geometry.MatrixPoint;
import java.util.ArrayList;
import java.util.List;

public final class MutableGrid2D extends Grid2D implements IndexedGrid2D {

    public final List<List<Object>> data3;

    public MutableGrid2D(ArrayList<List<Object>> list) {
        super(list);
        // The same list the superclass holds; getData returns this one.
        this.data3 = list;
    }

    @Override
    public List<List<Object>> getData() {
        return data3;
    }

    public void setAt(int n, int n2, Object object) {
        // Writes outside the grid are dropped without error.
        if (this.inBounds(n, n2)) {
            this.getData().get(n2).set(n, object);
        }
    }

    public void setPoint(MatrixPoint point, Object object) {
        this.setAt(point.x, point.y, object);
    }
}
