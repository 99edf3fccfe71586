/*
 * Tests Grid2D built from a list of rows: mapIndexed's visiting order, asRegion's copy, writes and
 * reads outside the bounds, and pointsWhere.
 */
package app.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.geometry.MatrixPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class Grid2DTest {

    private static Grid2D grid() {
        List<List<Object>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(Arrays.asList("a", null, "c")));
        rows.add(new ArrayList<>(Arrays.asList(null, "e", null)));
        return new Grid2D(rows);
    }

    @Test
    public void mapIndexedListsEveryCellRowByRow() {
        // The fixture has two rows of three with nulls, so x is the column and y the row.
        List<?> mapped = grid().mapIndexed((x, y, cell) -> x + "," + y + "=" + cell);
        // x runs inside y: (0,0), (1,0), (2,0), then row 1. A null cell reaches the lambda as null
        // and concatenates as "null".
        assertEquals(Arrays.asList("0,0=a", "1,0=null", "2,0=c", "0,1=null", "1,1=e", "2,1=null"), mapped);
    }

    @Test
    public void regionIsAnIndependentMutableCopy() {
        Grid2D grid = grid();
        MutableGrid2D region = grid.asRegion();
        region.setPoint(new MatrixPoint(1, 0), "b");
        // A write at (5, 5), outside the 3 x 2 region, does not throw.
        region.setAt(5, 5, "outside");
        assertEquals("b", region.getAt(new MatrixPoint(1, 0)));
        // The original grid keeps its null.
        assertNull(grid.getAt(new MatrixPoint(1, 0)));
        // A read outside the bounds returns null.
        assertNull(region.getAt(new MatrixPoint(5, 5)));
        assertEquals(Arrays.asList(new MatrixPoint(1, 1)), grid.pointsWhere(cell -> "e".equals(cell)));
    }
}
