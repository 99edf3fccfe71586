/*
 * Builds and updates the on-screen board for a RenleVikTable as a FrameLayout of absolutely placed
 * image views. The constructor sizes the layout to the table plus a padding band on each side,
 * draws tiles and frames, and builds pendingState, a grid of transparent overlays matching the
 * table. placePiece works out which cells a piece covers and tints those overlays, and refresh
 * clears every tint and the remembered state.
 */
package renlevik;

import android.widget.FrameLayout;
import android.widget.ImageView;

import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

import app.renlevik.RenleVikPiece;
import app.renlevik.RenleVikTable;

import app.geometry.MatrixPoint;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import parcel.ParcelFactory;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RenleVikBoardView extends FrameLayout {
    public final RenleVikTable table;
    public final int cellSize;
    public final int padding;
    /**
     * Colour per cell from the last placePiece that changed the display, null where nothing is
     * tinted. placePiece compares against it to skip redraws that would change nothing.
     */
    public MutableGrid2D currentState;
    public MutableGrid2D pendingState;
    
    public RenleVikBoardView(final RenleVikActivity renleVikActivity, final RenleVikTable table, final int cellSize, final int padding, final int left, final int top) {
        super(renleVikActivity);
        this.table = table;
        this.cellSize = cellSize;
        this.padding = padding;
        final Grid2D map = (Grid2D) table.map;
        // Maps every table cell to null, giving an empty grid the size of the table.
        this.currentState = map.map((Function1<Object, Object>) cell -> null).asRegion();
        this.pendingState = ParcelFactory.newGrid();
        // Width and height add padding twice, once for each side. For example, 5 columns of 40
        // with padding 8 give a width of 216.
        ViewUtils.setFrame(this, left, top, map.columnCount() * cellSize + 2 * padding, map.rowCount() * cellSize + 2 * padding);
        map.forEachIndexed(new CellDrawLambda(this, 0));
        // Runs after the tile pass, so the overlays are added later as children and draw over the
        // tiles. pendingState keeps each returned overlay, or null for a wall.
        this.pendingState = map.mapIndexedRows(new CellDrawLambda(this, 1)).asRegion();
    }
    
    public final ImageView createImage(final int resId, final int left, final int top, final int width, final int height) {
        final ImageView imageView = new ImageView(this.getContext());
        imageView.setImageResource(resId);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewUtils.setFrame(imageView, left, top, width, height);
        return imageView;
    }
    
    public final void refresh() {
        final IndexedGrid2D map = this.table.map;
        this.currentState = ((Grid2D) map).map((Function1<Object, Object>) cell -> null).asRegion();
        this.pendingState.forEach((Function1<Object, Unit>) view -> {
            if (view != null) {
                ((ImageView) view).setAlpha(0.0f);
            }
            return Unit.INSTANCE;
        });
    }
    
    public final void placePiece(final MatrixPoint origin, final RenleVikPiece piece) {
        Intrinsics.checkNotNullParameter(piece, "piece");
        final IndexedGrid2D map = this.table.map;
        final MutableGrid2D asRegion = ((Grid2D) map).map((Function1<Object, Object>) cell -> null).asRegion();
        ((Grid2D) piece.map).forEachIndexed((Function3<Object, Object, Object, Unit>) (x, y, filled) -> {
            if ((Boolean) filled) {
                asRegion.setPoint(origin.plus(new MatrixPoint((Integer) x, (Integer) y)), piece.color);
            }
            return Unit.INSTANCE;
        });
        // If the covered cells and colours match the last ones shown, the overlays already look
        // right, so the redraw is skipped.
        if (asRegion.contentEquals(this.currentState)) {
            return;
        }
        (this.currentState = asRegion).forEachIndexed(new CellDrawLambda(this, 2));
    }
    
    public final RenleVikTable getTable() {
        return this.table;
    }
}
