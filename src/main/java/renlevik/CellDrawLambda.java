/*
 * Draws one board cell for RenleVikBoardView, with the branch picked by kind. Kind 0 lays a tile
 * image and frame strips around a non-wall cell. Kind 1 makes the transparent overlay view for a
 * cell. Every other kind sets an overlay's alpha from a colour. The board runs kind 0 and then
 * kind 1 over every table cell when it is built, and runs kind 2 over its current state grid when
 * a placed piece changes what is shown.
 */
package renlevik;

import android.view.View;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

import info.velreto.braintraining.R;

import app.renlevik.RenleVikCell;
import app.renlevik.RenleVikCellState;
import app.renlevik.RenleVikColor;
import app.renlevik.RenleVikOnCell;
import app.renlevik.RenleVikTable;

import kotlin.Unit;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Kotlin Lambda of arity 3, so it can be passed wherever a Function3 over (column, row, value)
 * is expected. The kind stays fixed for the life of the instance.
 */
public final class CellDrawLambda extends Lambda implements Function3 {
    public final int kind;
    /**
     * The board whose table, grids, cellSize and padding are read, and to which every created view
     * is added.
     */
    public final RenleVikBoardView board;

    public CellDrawLambda(final RenleVikBoardView board, final int kind) {
        super(3);
        this.kind = kind;
        this.board = board;
    }

    @Override
    public final Object invoke(final Object column, final Object row, final Object value) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final int x = ((Number) column).intValue();
                final int y = ((Number) row).intValue();
                final RenleVikCell renleVikCell = (RenleVikCell) value;
                Intrinsics.checkNotNullParameter(renleVikCell, "type");
                // A wall gets neither a tile nor frames here.
                if (!renleVikCell.isWall()) {
                    final ImageView imageView = new ImageView(this.board.getContext());
                    imageView.setImageResource(R.drawable.block_fit_table);
                    final int cellSize = this.board.cellSize;
                    final int left = x * cellSize;
                    final int padding = this.board.padding;
                    final int top = y * cellSize;
                    // Cell boxes start one padding in from the board's edge. With cellSize 40 and
                    // padding 8, cell (2, 1) sits at left 88, top 48, 40 by 40.
                    ViewUtils.setFrame(imageView, left + padding, padding + top, cellSize, cellSize);
                    this.board.addView(imageView);
                    final RenleVikTable table = this.board.table;
                    final IndexedGrid2D map = table.map;
                    // All eight neighbours are read, including positions one step past the board
                    // edge, such as row -1 for the top row. The checks below treat a null result
                    // the same as a wall.
                    final int aboveRow = y - 1;
                    final RenleVikCell topCell = (RenleVikCell) ((Grid2D) map).get(x, aboveRow);
                    final int rightColumn = x + 1;
                    final Grid2D grid2D = (Grid2D) table.map;
                    final RenleVikCell topRightCell = (RenleVikCell) grid2D.get(rightColumn, aboveRow);
                    final RenleVikCell rightCell = (RenleVikCell) grid2D.get(rightColumn, y);
                    final int belowRow = y + 1;
                    final RenleVikCell bottomRightCell = (RenleVikCell) grid2D.get(rightColumn, belowRow);
                    final RenleVikCell bottomCell = (RenleVikCell) grid2D.get(x, belowRow);
                    final int leftColumn = x - 1;
                    final RenleVikCell bottomLeftCell = (RenleVikCell) grid2D.get(leftColumn, belowRow);
                    final RenleVikCell leftCell = (RenleVikCell) grid2D.get(leftColumn, y);
                    final RenleVikCell topLeftCell = (RenleVikCell) grid2D.get(leftColumn, aboveRow);
                    // A side gets a frame where the neighbour is outside the board or a wall
                    final boolean openTop = topCell == null || topCell.isWall();
                    final boolean openRight = rightCell == null || rightCell.isWall();
                    final boolean openBottom = bottomCell == null || bottomCell.isWall();
                    final boolean openLeft = leftCell == null || leftCell.isWall();
                    final boolean openTopRight = topRightCell == null || topRightCell.isWall();
                    final boolean openBottomRight = bottomRightCell == null || bottomRightCell.isWall();
                    final boolean openBottomLeft = bottomLeftCell == null || bottomLeftCell.isWall();
                    final boolean openTopLeft = topLeftCell == null || topLeftCell.isWall();
                    // Each side strip is padding thick and runs along one cell edge in the border
                    // band. For cell (2, 1) with cellSize 40 and padding 8: bottom lands at (88,
                    // 88) sized 40x8, left at (80, 48) sized 8x40, right at (128, 48) sized 8x40,
                    // and top at (88, 40) sized 40x8.
                    if (openBottom) {
                        final int pad = this.board.padding;
                        final int size = this.board.cellSize;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_bottom, x * size + pad, belowRow * size + pad, size, pad));
                    }
                    if (openLeft) {
                        final int size = this.board.cellSize;
                        final int pad = this.board.padding;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_left, x * size, y * size + pad, pad, size));
                    }
                    if (openRight) {
                        final int pad = this.board.padding;
                        final int size = this.board.cellSize;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_right, rightColumn * size + pad, y * size + pad, pad, size));
                    }
                    if (openTop) {
                        final int pad = this.board.padding;
                        final int size = this.board.cellSize;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_top, x * size + pad, y * size, size, pad));
                    }
                    // A padding-by-padding corner square is added only when both sides meeting
                    // there and the diagonal neighbour are all open. For cell (2, 1) the
                    // bottom-left square lands at (80, 88).
                    if (openLeft && openBottom && openBottomLeft) {
                        final int pad = this.board.padding;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_left_bottom, left, belowRow * cellSize + pad, pad, pad));
                    }
                    if (openRight && openBottom && openBottomRight) {
                        final int pad = this.board.padding;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_right_bottom, rightColumn * cellSize + pad, belowRow * cellSize + pad, pad, pad));
                    }
                    if (openLeft && openTop && openTopLeft) {
                        final int pad = this.board.padding;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_left_top, left, top, pad, pad));
                    }
                    // Here top equals y * cellSize, the same y as the top strip, so this square
                    // lands at (128, 40) for the same cell.
                    if (openRight && openTop && openTopRight) {
                        final int pad = this.board.padding;
                        this.board.addView(this.board.createImage(R.drawable.block_fit_frame_right_top, rightColumn * cellSize + pad, top, pad, pad));
                    }
                }
                return unit;
            }
            // Kind 1 places each non-wall cell's overlay on the same box as its tile. A wall
            // yields null, so pendingState holds no view at that position.
            case 1: {
                final int x = ((Number) column).intValue();
                final int y = ((Number) row).intValue();
                final RenleVikCell renleVikCell = (RenleVikCell) value;
                Intrinsics.checkNotNullParameter(renleVikCell, "type");
                ImageView imageView3;
                if (Intrinsics.areEqual(renleVikCell, RenleVikCellState.WALL)) {
                    imageView3 = null;
                }
                else {
                    // Only WALL, EMPTY and RenleVikOnCell are accepted here; any other cell throws
                    // z_2.
                    if (!Intrinsics.areEqual(renleVikCell, RenleVikCellState.EMPTY) && !(renleVikCell instanceof RenleVikOnCell)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    imageView3 = new ImageView(this.board.getContext());
                    // The overlay starts fully transparent, and kind 2 later raises it to 0.4
                    // under a placed piece.
                    imageView3.setAlpha(0.0f);
                    final int cellSize2 = this.board.cellSize;
                    final int padding2 = this.board.padding;
                    ViewUtils.setFrame(imageView3, x * cellSize2 + padding2, y * cellSize2 + padding2, cellSize2, cellSize2);
                    this.board.addView(imageView3);
                }
                return imageView3;
            }
            // Any kind other than 0 and 1 reads the value as a nullable colour. It shows the
            // overlay at (x, y) at 0.4 alpha when a colour is set and hides it when the colour is
            // null.
            default: {
                final int x = ((Number) column).intValue();
                final int y = ((Number) row).intValue();
                final RenleVikColor renleVikColor = (RenleVikColor) value;
                final View imageView = (ImageView) this.board.pendingState.get(x, y);
                // Wall positions hold no overlay in pendingState, so a null lookup is skipped even
                // where a colour is set.
                if (imageView != null) {
                    if (renleVikColor == null) {
                        imageView.setAlpha(0.0f);
                    }
                    else {
                        imageView.setAlpha(0.4f);
                    }
                }
                return unit;
            }
        }
    }
}
