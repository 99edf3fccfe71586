/*
 * A Grid3D whose cells can be overwritten in place in the lists it was built with.
 */
package app.matrix;

import java.util.ArrayList;
import java.util.List;

public final class MutableGrid3D extends Grid3D {
    public final List<List<List<Object>>> data2;

    public MutableGrid3D(ArrayList<List<List<Object>>> list) {
        super(list);
        this.data2 = list;
    }

    /**
     * The value comes first, then column, row and layer; writes outside the grid are ignored.
     */
    public void set2(Object object, int n, int n2, int n3) {
        if (this.inBounds(n, n2, n3)) {
            this.getData().get(n3).get(n2).set(n, object);
        }
    }

    @Override
    public List<List<List<Object>>> getData() {
        return data2;
    }
}
