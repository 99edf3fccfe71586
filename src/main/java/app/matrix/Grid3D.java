/*
 * Wraps a list of layers, each a list of row lists, and addresses cells by column, row and layer,
 * in that argument order. Bounds use the layer count, the first layer's row count and the first
 * row's width, and get3 returns null outside them. map keeps the shape, countMatching counts
 * across all layers, and copyMutable builds a MutableGrid3D over fresh lists.
 */
package app.matrix;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class Grid3D implements Grid3DSource {
    /**
     * The methods read these layers through getData(), which MutableGrid3D overrides.
     */
    public final List<List<List<Object>>> data;

    public Grid3D(ArrayList<List<List<Object>>> list) {
        this.data = list;
    }

    /**
     * n is the column, n2 the row and n3 the layer. Each later test runs only when the earlier one
     * passes, so an empty grid or an empty first layer returns false without indexing into missing
     * lists.
     */
    public boolean inBounds(int n, int n2, int n3) {
        if (n3 >= 0 && n3 < this.getData().size()) {
            if (n2 >= 0 && n2 < this.getData().get(0).size()) {
                return n >= 0 && n < this.getData().get(0).get(0).size();
            }
            return false;
        }
        return false;
    }


    public Object get3(int i, int i2, int i3) {
        if (this.inBounds(i, i2, i3)) {
            return this.getData().get(i3).get(i2).get(i);
        }
        return null;
    }

    public Grid3D map(Function1 transform) {
        Iterable layers = (Iterable) this.getData();
        final ArrayList mappedLayers = new ArrayList(CollectionsKt.collectionSizeOrDefault(layers, 10));
        for (final List layer : (Iterable<List>) layers) {
            final Iterable rows = (Iterable) layer;
            final ArrayList mappedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (final List row : (Iterable<List>) rows) {
                final Iterable cells = (Iterable) row;
                final ArrayList mappedCells = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
                for (final Object cell : cells) {
                    mappedCells.add(transform.invoke(cell));
                }
                mappedRows.add(mappedCells);
            }
            mappedLayers.add(mappedRows);
        }
        return new Grid3D((ArrayList<List<List<Object>>>) mappedLayers);
    }

    public int countMatching(Function1 pred) {
        int count = 0;
        // Flattens twice, layers into rows and then rows into cells, and counts row-major through
        // every layer. The guard throws instead of letting the count wrap past Integer.MAX_VALUE.
        for (final Object element : CollectionsKt.flatten((Iterable) CollectionsKt.flatten((Iterable) this.getData()))) {
            if ((Boolean) pred.invoke(element)) {
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    /** True when other holds equal cells in the same layers, rows and columns. */
    public boolean logicallyEqualsTo(Grid3D other) {
        return this.getData().equals(other.getData());
    }

    /**
     * Builds fresh lists at every level, so writes through the MutableGrid3D leave this grid
     * untouched, while the cell objects themselves are shared.
     */
    public MutableGrid3D copyMutable() {
        Iterable layers = (Iterable) this.getData();
        ArrayList copiedLayers = new ArrayList(CollectionsKt.collectionSizeOrDefault(layers, 10));
        for (final List layer : (Iterable<List>) layers) {
            Iterable rows = (Iterable) layer;
            ArrayList copiedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (final List row : (Iterable<List>) rows) {
                copiedRows.add(CollectionsKt.toMutableList((Collection) row));
            }
            copiedLayers.add(CollectionsKt.toMutableList(copiedRows));
        }
        return new MutableGrid3D((ArrayList) CollectionsKt.toMutableList(copiedLayers));
    }

    @Override
    public List<List<List<Object>>> getData() {
        return data;
    }
}
