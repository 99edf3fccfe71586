/*
 * Wraps a list of row lists as a grid addressed by column, then row, so a point's x is a column
 * and its y a row. Reads go through getData(), which MutableGrid2D overrides, rather than through
 * the data field. Bounds come from the number of rows and the width of the first row, and
 * single-cell reads return null outside them. Iteration and mapping run row by row, left to right.
 * Mapping and copying build new lists, while the flattening variants return one ArrayList in that
 * same row-major order.
 */
package app.matrix;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.geometry.MatrixPoint;
import app.util.DateUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class Grid2D implements Grid2DSource {

    /**
     * The rows exactly as given to the constructor, not copied; every other method reaches them
     * through getData().
     */
    public final List<List<Object>> data;

    public Grid2D(List<List<Object>> data) {
        this.data = data;
    }

    /**
     * n is the column and n2 the row. The row test runs first, so an empty grid returns false
     * without calling columnCount, which needs a first row. Columns are judged against the first
     * row's width, so every row is expected to be as wide as the first.
     */
    public boolean inBounds(int n, int n2) {
        if (n2 >= 0 && n2 < this.rowCount()) {
            return n >= 0 && n < this.columnCount();
        }
        return false;
    }

    public Object getAt(MatrixPoint point) {
        return this.get4(point.x, point.y);
    }

    /** The view at point of a grid of views (getAt): null out of range or where none stands. */
    public Object viewAt(MatrixPoint point) {
        return getAt(point);
    }

    /** The cell at point (getAt): null out of range. */
    public Object get(MatrixPoint point) {
        return getAt(point);
    }

    public boolean containsPoint(MatrixPoint point) {
        return this.inBounds(point.x, point.y);
    }

    /**
     * Column i, row i2. Returns null instead of throwing when inBounds rejects the pair, so a null
     * result does not tell a stored null from a miss.
     */
    public Object get4(int i, int i2) {
        if (this.inBounds(i, i2)) {
            return this.getData().get(i2).get(i);
        }
        return null;
    }

    /** The cell at column i, row i2 (get4): null out of range. */
    public Object get(int i, int i2) {
        return get4(i, i2);
    }

    public int rowCount() {
        return this.getData().size();
    }

    /**
     * Width of the first row; throws IndexOutOfBoundsException when there are no rows.
     */
    public int columnCount() {
        return this.getData().get(0).size();
    }

    public void forEach(Function1 action) {
        Iterator<List<Object>> iterator = this.getData().iterator();
        while (iterator.hasNext()) {
            Iterator<Object> iterator2 = iterator.next().iterator();
            while (iterator2.hasNext()) {
                action.invoke(iterator2.next());
            }
        }
    }

    /**
     * Visits cells row by row, passing a MatrixPoint(column, row) and the cell to action.
     */
    public void forEachWithPoint(Function2 action) {
        int row = 0;
        for (final Object next : this.getData()) {
            // The index counters are guarded as in every indexed loop here: if one wraps past
            // Integer.MAX_VALUE it turns negative, and this throws instead of handing out a
            // negative index.
            if (row < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int column = 0;
            for (final Object next2 : (List<? extends Object>) next) {
                if (column < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                action.invoke(new MatrixPoint(column, row), next2);
                ++column;
            }
            ++row;
        }
    }

    /**
     * Same order as forEachWithPoint, but action gets column and row as separate boxed ints;
     * PointMapper turns a point-taking function into this shape.
     */
    public void forEachIndexed(Function3 action) {
        int row = 0;
        for (final Object next : this.getData()) {
            if (row < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int column = 0;
            for (final Object next2 : (List<? extends Object>) next) {
                if (column < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                action.invoke(column, row, next2);
                ++column;
            }
            ++row;
        }
    }

    /**
     * Returns a grid with the rows in reverse order, last row first. The row lists are the same
     * objects as this grid's, so writes through one grid show in the other. Example: rows [a],
     * [b], [c] become [c], [b], [a].
     */
    public Grid2D toColumn() {
        Iterable rows = (Iterable) CollectionsKt.reversed((Iterable) this.getData());
        final ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (final List item : (Iterable<List>) rows) {
            final List it = (List) item;
            result.add(it);
        }
        return new Grid2D((List<List<Object>>) result);
    }

    /**
     * Flattens row-major into one list, e.g. [[1, 2], [3]] gives [1, 2, 3].
     */
    public ArrayList toList() {
        return (ArrayList) CollectionsKt.flatten((Iterable) this.getData());
    }

    /**
     * Unlike mapIndexedRows, each mapped row goes to CollectionsKt.addAll together with one shared result,
     * and the result is returned as an ArrayList, not as a Grid2D. transform receives column, row
     * and cell.
     */
    public ArrayList mapIndexed(Function3 transform) {
        Iterable rows = (Iterable) this.getData();
        final Collection result = (Collection) new ArrayList();
        int index = 0;
        for (Object element : rows) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final List row = (List) element;
            final Iterable cells = row;
            final ArrayList mappedRow = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
            int column = 0;
            for (Object cell : cells) {
                if (column < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // For [[a, b], [c, d]] the calls run (0,0,a), (1,0,b), (0,1,c), (1,1,d), and the
                // four results land in one flat list.
                mappedRow.add(transform.invoke(column, index, cell));
                ++column;
            }
            CollectionsKt.addAll(result, mappedRow);
            ++index;
        }
        return (ArrayList) result;
    }

    /**
     * Like mapIndexed, but keeps the shape: each row's results form one new row of the returned
     * grid.
     */
    public Grid2D mapIndexedRows(Function3 transform) {
        Iterable rows = (Iterable) this.getData();
        final ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        int index = 0;
        for (Object item : rows) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final List it = (List) item;
            final Iterable cells = it;
            final ArrayList mappedRow = new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
            int column = 0;
            for (Object cell : cells) {
                if (column < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                mappedRow.add(transform.invoke(column, index, cell));
                ++column;
            }
            result.add(mappedRow);
            ++index;
        }
        return new Grid2D((List<List<Object>>) result);
    }

    /**
     * Each mapped row goes to CollectionsKt.addAll together with one shared result, and the result is
     * returned as an ArrayList, not as a Grid2D.
     */
    public ArrayList flatMap(Function1 transform) {
        Iterable rows = (Iterable) this.getData();
        final Collection result = (Collection) new ArrayList();
        for (final List row : (Iterable<? extends List>) rows) {
            final Iterable cells = (Iterable) row;
            final Collection mappedRow = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
            for (final Object cell : cells) {
                mappedRow.add(transform.invoke(cell));
            }
            CollectionsKt.addAll(result, mappedRow);
        }
        return (ArrayList) result;
    }

    /**
     * Maps every cell with transform into new row lists of the same shape; transform does not see
     * positions.
     */
    public Grid2D map(Function1 transform) {
        Iterable rows = (Iterable) this.getData();
        final Collection result = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (final List row : (Iterable<? extends List>) rows) {
            final Iterable cells = (Iterable) row;
            final Collection mappedRow = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
            for (final Object cell : cells) {
                mappedRow.add(transform.invoke(cell));
            }
            result.add((List<Object>) mappedRow);
        }
        return new Grid2D((List<List<Object>>) result);
    }

    /**
     * Walks only this grid's cells and looks each one up in other with get4. Extra cells in other
     * are never checked, and a position missing from other reads as null. Example: [[1]] against
     * [[1, 2], [3, 4]] gives true, and [[null]] against an empty grid also gives true. other must
     * be a Grid2D, or the cast throws ClassCastException.
     */
    public boolean contentEquals(IndexedGrid2D other) {

        int j = 0;

        for (final Object next2 : this.getData()) {
            if (j < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int i = 0;

            for (final Object next : (List<? extends Object>) next2) {
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Intrinsics.areEqual compares with null handled, and the first mismatch ends the
                // scan with false.
                if (!Intrinsics.areEqual(next, ((Grid2D) other).get4(i, j))) {
                    return false;
                } else {
                    ++i;
                }
            }

            ++j;
        }

        return true;

    }

    /**
     * pred must return a Boolean; the guard throws rather than let the count wrap past
     * Integer.MAX_VALUE.
     */
    public int count(Function1 pred) {
        int count = 0;
        for (final Object element : CollectionsKt.flatten((Iterable) this.getData())) {
            if ((Boolean) pred.invoke(element)) {
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        return count;
    }

    /**
     * Returns true for a grid with no rows and treats empty rows as matching. Otherwise it stops
     * at the first cell where pred is false. Example: [[1, 2], [3]] with pred x > 1 fails on 1 and
     * never calls pred on 2 or 3.
     */
    public boolean all(Function1 pred) {
        final Iterable rows = this.getData();
        boolean b;
        if (rows instanceof Collection && ((Collection) rows).isEmpty()) {
            b = true;
        } else {
            b = true;
            for (final List row : (Iterable<? extends List>) rows) {
                final Iterable cells = (Iterable) row;
                boolean rowMatches = true;
                if (!(cells instanceof Collection) || !((Collection) cells).isEmpty()) {
                    for (final Object cell : cells) {
                        if (!((Boolean) pred.invoke(cell)).booleanValue()) {
                            rowMatches = false;
                            break;
                        }
                    }
                }
                if (!rowMatches) {
                    b = false;
                    break;
                }
            }
        }
        return b;
    }

    /** The points (column x, row y) of the cells that satisfy pred, row by row. */
    public ArrayList<MatrixPoint> pointsWhere(Function1 pred) {
        ArrayList<MatrixPoint> points = new ArrayList<>();
        List<List<Object>> rows = this.getData();
        for (int y = 0; y < rows.size(); y++) {
            List<Object> row = rows.get(y);
            for (int x = 0; x < row.size(); x++) {
                if ((Boolean) pred.invoke(row.get(x))) {
                    points.add(new MatrixPoint(x, y));
                }
            }
        }
        return points;
    }

    public MutableGrid2D asRegion() {
        return DateUtils.toMutableGrid2D(this.getData());
    }

    /**
     * Swaps rows and columns, so the cell at column i, row j moves to column j, row i. Example:
     * [[1, 2, 3], [4, 5, 6]] becomes [[1, 4], [2, 5], [3, 6]]. The column count comes from the
     * first row, so every row must be at least that long, or the copy loop throws
     * IndexOutOfBoundsException.
     */
    public Grid2D transpose() {

        List<List<Object>> original = getData();
        int originalRows = original.size();
        int originalCols = (originalRows == 0) ? 0 : original.get(0).size();

        // With no rows or an empty first row there is nothing to swap, and the result wraps the
        // same row list rather than a copy.
        if (originalCols == 0) {
            return new Grid2D(original);
        }

        ArrayList<List<Object>> transposed = new ArrayList<>();

        // The first pass sizes each new row to originalRows before the second pass, since
        // ArrayList.set throws on an index at or beyond the current size.
        for (int i = 0; i < originalCols; i++) {
            transposed.add(new ArrayList<>());
            for (int j = 0; j < originalRows; j++) {
                transposed.get(i).add(original.get(0).get(0)); // Filling with arbitrary value
            }
        }

        // The second pass overwrites every placeholder: new row i, slot j takes original row j,
        // column i.
        for (int i = 0; i < originalCols; i++) {
            for (int j = 0; j < originalRows; j++) {
                transposed.get(i).set(j, original.get(j).get(i));
            }
        }

        return new Grid2D(transposed);

    }

    /**
     * Builds new row lists holding the same cell objects, so editing a copied row leaves this grid
     * alone while mutable cells stay shared.
     */
    public Grid2D copy() {
        Iterable rows = (Iterable) this.getData();
        final Collection result = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (final List it : (Iterable<? extends List>) rows) {
            final Iterable cells = (Iterable) it;
            final Collection copiedRow = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(cells, 10));
            for (final Object cell : cells) {
                copiedRow.add(cell);
            }
            result.add((List<Object>) copiedRow);
        }
        return new Grid2D((List<List<Object>>) result);
    }

    /**
     * Returns a grid with each row reversed, mirroring left to right: [[1, 2, 3], [4, 5]] gives
     * [[3, 2, 1], [5, 4]]. Row order is unchanged.
     */
    public Grid2D copyRows() {
        Iterable rows = (Iterable) this.getData();
        final Collection result = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (final List it : (Iterable<? extends List>) rows) {
            result.add((List<Object>) CollectionsKt.reversed((Iterable<? extends Object>) it));
        }
        return new Grid2D((List<List<Object>>) result);
    }

    /**
     * Single access point for the rows; MutableGrid2D overrides it, and every method here reads
     * through it.
     */
    public List<List<Object>> getData() {
        return data;
    }
}
