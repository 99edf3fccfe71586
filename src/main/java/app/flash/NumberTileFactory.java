/*
 * Builds the view for one cell of the drag-number tutorial board. The caller fixes the board
 * origin, cell size, gap, fragment and container once. It then calls invoke with a column, a row
 * and a cell item for each cell. Columns step by half a cell, so neighbouring tiles overlap
 * horizontally. Each created view goes into the shared container and is returned; a null item
 * returns null and adds nothing.
 */
package app.flash;

import android.content.Context;
import android.widget.FrameLayout;

import app.raldavik.view.RaldaVikBlock;
import app.geometry.MatrixPoint;
import app.geometry.Rect;
import app.layout.LayoutMath;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberTileFactory extends Lambda implements Function3 {
    public final int originX;
    public final int cellSize;
    public final int gap;
    public final RaldaVikTutorialFragment fragment;
    public final FrameLayout container;
    public final int originY;

    public NumberTileFactory(int originX, int cellSize, int gap, int originY, RaldaVikTutorialFragment fragment, FrameLayout container) {
        // The 3 is the arity of the Kotlin function, matching the three arguments invoke takes.
        super(3);
        this.originX = originX;
        this.cellSize = cellSize;
        this.gap = gap;
        this.originY = originY;
        this.fragment = fragment;
        this.container = container;
    }

    // Adds a block view for each non-empty cell; even columns are shifted down to stagger the grid.
    @Override
    public Object invoke(Object col, Object row, Object item) {
        int column = ((Number) col).intValue();
        int rowIndex = ((Number) row).intValue();
        app.raldavik.RaldaVikBlock it = (app.raldavik.RaldaVikBlock) item;
        RaldaVikBlock block;
        if (it == null) {
            block = null;
        } else {
            // The multiplication happens before the division, so only the product is truncated:
            // cellSize 45 with column 1 gives originX + 22, and with column 3 it gives originX +
            // 67.
            int x = originX + (cellSize * column) / 2;
            // Even columns (0, 2, 4…) get an extra downward offset computed by LayoutMath from
            // cellSize, 3, 4 and gap; odd columns get none, which staggers neighbouring columns.
            int hexOffset = (column % 2) == 0 ? LayoutMath.scaledOffset(cellSize, 3, 4, gap) : 0;
            // The row pitch is one and a half cells plus two gaps: cellSize 100 and gap 10 give
            // 170, so row 2 of an odd column sits at originY + 340.
            int y = originY + hexOffset + (3 * cellSize / 2 + 2 * gap) * rowIndex;
            // requireContext throws IllegalStateException if the fragment is no longer attached,
            // so this must run while the tutorial screen is alive.
            Context ctx = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            block = new RaldaVikBlock(ctx,
                    it.number,
                    new MatrixPoint(column, rowIndex),
                    new Rect(x, y, cellSize, cellSize));
            container.addView(block);
        }
        return block;
    }
}
