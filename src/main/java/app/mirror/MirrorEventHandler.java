/*
 * A one-argument function whose behaviour is fixed by the mode given at construction: invoke hands
 * its argument to buildBoard in modes 0 and 3, to fadeGameArea in modes 1 and 2, and to
 * highlightEdge in every other mode. Mode 0 rebuilds the whole game area and stores the cell size,
 * x and y offsets and edge views on the activity. highlightEdge then looks up its view in that
 * edge list, so it finds nothing until a mode 0 build has run. Mode 3 hands the same kind of board
 * update to MirrorRayAnimator in a coroutine.
 */
package app.mirror;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.util.ViewUtils;

import app.board.BoardUpdate;
import app.board.Edge;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import kotlin.Unit;

import com.bumptech.glide.DimensionUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.mirror.MirrorActivity;

import kotlin.jvm.internal.Lambda;

import app.layout.LayoutMath;

import mirror.MirrorEdgeView;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorEventHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        // Each case casts the argument to the type its target expects, so a wrong argument type
        // fails with a ClassCastException here. Both fade modes and all highlight modes reach one
        // method, which switches on mode again to pick its variant.
        switch (mode) {
            case 0: buildBoard((BoardUpdate)obj); break;
            case 1: fadeGameArea((Unit)obj); break;
            case 2: fadeGameArea((Unit)obj); break;
            case 3: buildBoard((BoardUpdate)obj); break;
            case 4: highlightEdge((Edge)obj); break;
            case 5: highlightEdge((Edge)obj); break;
            default: highlightEdge((Edge)obj); break;
        }
        // Every mode returns Unit, since a Function1 must return a value.
        return Unit.INSTANCE;
    }

    public void fadeGameArea(Unit it) {
        switch (mode) {
            // Mode 1 only fades the area. Every other mode, which via invoke means mode 2, uses
            // fadeOutAndHide with the same arguments.
            case 1: ViewUtils.fadeOut((FrameLayout)activity.binding.gameArea, 100L, 0.0F, null, 14); break;
            default: ViewUtils.fadeOutAndHide((FrameLayout)activity.binding.gameArea, 100L, 0.0F, null, 14);
        }
    }

    public void highlightEdge(Edge edge) {
        // 対象の辺のViewを探す
        MirrorEdgeView edgeView = null;
        // Linear scan in list order using Edge equality. The first match wins.
        for (Object item : activity.edgeViews) {
            if (Intrinsics.areEqual(((MirrorEdgeView) item).getEdge(), edge)) {
                edgeView = (MirrorEdgeView) item;
                break;
            }
        }
        // No view matches the start edge, because buildBoard never creates one there, and none
        // match before a board is built. Such calls do nothing.
        if (edgeView == null) return;
        var edgeBinding = edgeView.binding;
        // Mode 4 shows the tap drawable and mode 5 the correct drawable. Any other mode hides the
        // highlight and shows the incorrect marker instead.
        switch (mode) {
            case 4:
                edgeBinding.highlight.setVisibility(View.VISIBLE);
                edgeBinding.highlight.setBackground(ContextCompat.getDrawable(edgeView.getContext(),
                        R.drawable.mirror_edge_tap));
                break;
            case 5:
                edgeBinding.highlight.setVisibility(View.VISIBLE);
                edgeBinding.highlight.setBackground(ContextCompat.getDrawable(edgeView.getContext(),
                        R.drawable.mirror_edge_correct));
                break;
            default:
                edgeBinding.highlight.setVisibility(View.GONE);
                edgeBinding.incorrect.setVisibility(View.VISIBLE);
        }
    }

    public void buildBoard(BoardUpdate boardUpdate) {

        // Only mode 0 builds views. Any other mode, which via invoke is only mode 3, starts the
        // ray animation for the update.
        if (mode == 0) {
            ((FrameLayout) activity.binding.gameArea).removeAllViews();
            var grid = (Grid2D) boardUpdate.grid;
            // Adds one extra row or column on each side for the edge cells around the grid. For
            // example, a 4×5 grid is laid out as 6×7 cells.
            var rowCount = grid.rowCount() + 2;
            var columnCount = grid.columnCount() + 2;
            var mergin = activity.getResources().getDimensionPixelSize(R.dimen.mirror_table_margin);
            // Cells are square, so the smaller per-cell fit wins. For example, an area 1000 px
            // wide and 1400 px high with a 20 px margin and a 6×7 layout gives (960/6 = 160) and
            // (1360/7 = 194), so the cell is 160 px before the maximum-size clamp.
            var width = (((FrameLayout) activity.binding.gameArea).getWidth() - 2 * mergin) / columnCount;
            var height = (((FrameLayout) activity.binding.gameArea).getHeight() - 2 * mergin) / rowCount;
            activity.cellSize = width > height ? height : width;
            var maxSize = activity.getResources().getDimensionPixelSize(R.dimen.mirror_block_maximum_size);
            if (activity.cellSize > maxSize)
                activity.cellSize = maxSize;
            // The results become the layout's origin, with the outer edge cells starting at
            // offsetX and offsetY.
            activity.offsetX = LayoutMath.splitRemaining(columnCount, activity.cellSize,
                    ((FrameLayout) activity.binding.gameArea).getWidth(), 2);
            activity.offsetY = LayoutMath.splitRemaining(rowCount, activity.cellSize,
                    ((FrameLayout) activity.binding.gameArea).getHeight(), 2);

            var view = new FrameLayout(activity);
            view.setBackgroundColor(ContextCompat.getColor(activity, R.color.mirror_table_background));
            // The background covers only the inner grid, shifted one cell right and down past the
            // edge cells.
            var layoutParams = new FrameLayout.LayoutParams(grid.columnCount() * activity.cellSize,
                    grid.rowCount() * activity.cellSize);
            layoutParams.setMarginStart(activity.offsetX + activity.cellSize);
            layoutParams.topMargin = activity.offsetY + activity.cellSize;
            view.setLayoutParams(layoutParams);
            ((FrameLayout) activity.binding.gameArea).addView(view);

            var cellSize = activity.cellSize;
            var offsetX = activity.offsetX;
            var offsetY = activity.offsetY;
            // until(0, n-1) yields 0..n-2, so n-1 inner 1 dp lines are drawn. Column c's line sits
            // at cell boundary c+2. For example, with 4 columns the lines fall at 2, 3 and 4 cells
            // from offsetX.
            var columns = RangesKt.until(0, grid.columnCount() - 1).iterator();
            while (columns.hasNext()) {
                var columnIndex = columns.nextInt();
                var tableLine = new View(activity);
                var columnLineLayoutParams = new FrameLayout.LayoutParams(DimensionUtils.dpToPx(activity, 1),
                        grid.rowCount() * cellSize);
                columnLineLayoutParams.setMarginStart(offsetX + (columnIndex + 2) * cellSize);
                columnLineLayoutParams.topMargin = offsetY + cellSize;
                tableLine.setLayoutParams(columnLineLayoutParams);
                tableLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.mirror_table_line));
                ((FrameLayout) activity.binding.gameArea).addView(tableLine);
            }
            // Same scheme for the horizontal lines, one per boundary between neighbouring rows.
            var rows = RangesKt.until(0, grid.rowCount() - 1).iterator();
            while (rows.hasNext()) {
                var rowIndex = rows.nextInt();
                var tableLine = new View(activity);
                var rowLineLayoutParams = new FrameLayout.LayoutParams(grid.columnCount() * cellSize,
                        DimensionUtils.dpToPx(activity, 1));
                rowLineLayoutParams.setMarginStart(offsetX + cellSize);
                rowLineLayoutParams.topMargin = offsetY + (rowIndex + 2) * cellSize;
                tableLine.setLayoutParams(rowLineLayoutParams);
                tableLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.mirror_table_line));
                ((FrameLayout) activity.binding.gameArea).addView(tableLine);
            }
            cellSize = activity.cellSize;
            offsetX = activity.offsetX;
            offsetY = activity.offsetY;
            // The list is emptied first, so highlightEdge scans only edge views belonging to this
            // board.
            activity.edgeViews.clear();
            var edgeColumns = RangesKt.until(0, grid.columnCount()).iterator();
            while (edgeColumns.hasNext()) {
                var i = edgeColumns.nextInt();
                // Every column gets a top edge cell at layout row 0 and a bottom one at layout row
                // rowCount+1. The one column matching the start edge is skipped. For example, a
                // start edge of UP 2 leaves column 2 without a top edge view, and the arrow fills
                // that cell.
                if ((boardUpdate.edge.direction != Direction.UP) || (boardUpdate.edge.index != i))
                    activity.addEdgeView(cellSize, offsetX + (i + 1) * cellSize,
                        offsetY, new Edge(Direction.UP, i));
                if ((boardUpdate.edge.direction != Direction.DOWN) || (boardUpdate.edge.index != i))
                    activity.addEdgeView(cellSize, offsetX + (i + 1) * cellSize,
                        offsetY + (grid.rowCount() + 1) * cellSize, new Edge(Direction.DOWN, i));
            }
            // Left edge cells sit at layout column 0 and right ones at layout column
            // columnCount+1, with the start edge again skipped.
            var edgeRows = RangesKt.until(0, grid.rowCount()).iterator();
            while (edgeRows.hasNext()) {
                var j = edgeRows.nextInt();
                if ((boardUpdate.edge.direction != Direction.LEFT) || (boardUpdate.edge.index != j))
                    activity.addEdgeView(cellSize, offsetX, offsetY + (j + 1) * cellSize,
                        new Edge(Direction.LEFT, j));
                if ((boardUpdate.edge.direction != Direction.RIGHT) || (boardUpdate.edge.index != j))
                    activity.addEdgeView(cellSize, offsetX + (grid.columnCount() + 1) * cellSize,
                        offsetY + (j + 1) * cellSize, new Edge(Direction.RIGHT, j));
            }
            cellSize = activity.cellSize;
            offsetX = activity.offsetX;
            offsetY = activity.offsetY;
            // Tiles take 8/10 of a cell, inset by 1/10 on each side. For example, a 160 px cell
            // gives a 128 px tile with a 16 px inset. Integer division can leave the far side a
            // few pixels wider.
            var tileSize = cellSize * 8 / 10;
            var stride = cellSize / 10;
            // The drawer's constructor takes (tileSize, originX, stride, margin, originY), so
            // cellSize lands in stride and the 1/10 inset lands in margin.
            grid.forEachIndexed(new MirrorTileDrawer(activity, tileSize, offsetX, cellSize, stride, offsetY));
            cellSize = activity.cellSize;
            offsetX = activity.offsetX;
            offsetY = activity.offsetY;
            var arrow = new ImageView(activity);
            tileSize = cellSize * 8 / 10;
            var margin = cellSize / 10;
            var arrowLayoutParams = new FrameLayout.LayoutParams(tileSize, tileSize);
            // The arrow goes in the skipped edge cell and points into the grid. For example, a
            // start on the UP side uses the down arrow in the top edge cell of that column.
            switch (boardUpdate.edge.direction) {
                case UP:
                    arrow.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.mirror_start_arrow_down));
                    arrowLayoutParams.setMarginStart(offsetX + (boardUpdate.edge.index + 1) * cellSize + margin);
                    arrowLayoutParams.topMargin = offsetY + margin;
                    break;
                case DOWN:
                    arrow.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.mirror_start_arrow_up));
                    arrowLayoutParams.setMarginStart(offsetX + (boardUpdate.edge.index + 1) * cellSize + margin);
                    arrowLayoutParams.topMargin = offsetY + (grid.rowCount() + 1) * cellSize + margin;
                    break;
                case LEFT:
                    arrow.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.mirror_start_arrow_right));
                    arrowLayoutParams.setMarginStart(offsetX + margin);
                    arrowLayoutParams.topMargin = offsetY + (boardUpdate.edge.index + 1) * cellSize + margin;
                    break;
                case RIGHT:
                    arrow.setImageDrawable(ContextCompat.getDrawable(activity,
                            R.drawable.mirror_start_arrow_left));
                    arrowLayoutParams.setMarginStart(offsetX + (grid.columnCount() + 1) * cellSize + margin);
                    arrowLayoutParams.topMargin = offsetY + (boardUpdate.edge.index + 1) * cellSize + margin;
            }
            arrow.setLayoutParams(arrowLayoutParams);
            ((FrameLayout) activity.binding.gameArea).addView(arrow);
        } else {
            // Finds the grid cell next to the start edge as MatrixPoint(column, row). For example,
            // DOWN 3 on a grid with 5 rows gives (3, 4).
            MatrixPoint pos = null;
            switch (boardUpdate.edge.direction) {
                case UP:
                    pos = new MatrixPoint(boardUpdate.edge.index, 0);
                    break;
                case DOWN:
                    pos = new MatrixPoint(boardUpdate.edge.index, ((Grid2D) boardUpdate.grid).rowCount() - 1);
                    break;
                case LEFT:
                    pos = new MatrixPoint(0, boardUpdate.edge.index);
                    break;
                case RIGHT:
                    pos = new MatrixPoint(((Grid2D) boardUpdate.grid).columnCount() - 1, boardUpdate.edge.index);
                    break;
            }
            final MatrixPoint start = pos;
            // The ray's direction is the opposite of the side holding the start edge.
            final Direction direction = boardUpdate.edge.direction.opposite();
            // launch returns at once, and the animation runs as a coroutine in the activity's
            // lifecycle scope, so it is cancelled along with that scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MirrorRayAnimator(boardUpdate, start, activity, direction).run((kotlin.coroutines.Continuation) continuation));
        }

    }

    /**
     * 0 builds the board, 1 fades, 2 fades and hides, 3 animates the ray, 4 shows the tap
     * highlight, 5 shows the correct highlight, and any other value marks the edge as incorrect.
     */
    public final int mode;
    public final MirrorActivity activity;

    public MirrorEventHandler(MirrorActivity activity, int mode) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
