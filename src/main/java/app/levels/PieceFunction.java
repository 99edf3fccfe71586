/*
 * A three-argument callback over grid cells (x, y, value), whose behaviour depends on kind; target
 * and source hold whatever objects that kind needs. Kinds 0 and 2 call drawPiece for each cell.
 * There kind 0 adds a background square to the activity's overlay, and kind 2 adds a coloured
 * block inside the piece view. Kind 1 gives a cell to a randomly picked neighbouring piece when
 * the cell's piece id is in a target set. Kinds 3 and up return the board piece lying under a
 * filled piece cell.
 */
package app.levels;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

import java.util.ArrayList;
import java.util.Set;

import app.util.ViewUtils;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import app.geometry.MatrixPoint;

import app.renlevik.RenleVikTable;
import app.renlevik.RenleVikCell;
import app.renlevik.RenleVikOnCell;

import binding.BlockFitBinding;

import renlevik.BlockPieceView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PieceFunction extends Lambda implements Function3 {
    public final int kind;
    /**
     * Meaning depends on kind. Kind 0 takes the activity and a piece view, kind 1 an id Set and a
     * Grid2D, kind 2 a Context and a piece view, and higher kinds a RenleVikTable and a
     * MatrixPoint offset.
     */
    public final Object target;
    public final Object source;

    public PieceFunction(int kind, Object target, Object source) {
        super(3);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override // ud.q_2
    public final Object invoke(Object x, Object y, Object value) {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                drawPiece(((Number) x).intValue(), ((Number) y).intValue(), (Boolean) value);
                break;
            case 1:
                int intValue = ((Number) x).intValue();
                int intValue2 = ((Number) y).intValue();
                Tile tile = (Tile) value;
                Intrinsics.checkNotNullParameter(tile, "type");
                // Only cells whose piece id is still in the target set are rewritten. Every other
                // cell is left as it is.
                if ((tile instanceof OnCell) && ((Set) target).contains(((OnCell) tile).pieceId)) {
                    Grid2D grid2D = (Grid2D) source;
                    ArrayList arrayList = new ArrayList();
                    // Ids are collected from (x-1, y), (x+1, y), (x, y-1) and (x, y+1), and null
                    // results are skipped.
                    Integer num = (Integer) pieceIdAt(grid2D, new MatrixPoint(intValue - 1, intValue2));
                    if (num != null) {
                        arrayList.add(Integer.valueOf(num.intValue()));
                    }
                    Integer num2 = (Integer) pieceIdAt(grid2D, new MatrixPoint(intValue + 1, intValue2));
                    if (num2 != null) {
                        arrayList.add(Integer.valueOf(num2.intValue()));
                    }
                    Integer num3 = (Integer) pieceIdAt(grid2D, new MatrixPoint(intValue, intValue2 - 1));
                    if (num3 != null) {
                        arrayList.add(Integer.valueOf(num3.intValue()));
                    }
                    Integer num4 = (Integer) pieceIdAt(grid2D, new MatrixPoint(intValue, intValue2 + 1));
                    if (num4 != null) {
                        arrayList.add(Integer.valueOf(num4.intValue()));
                    }
                    // Shuffling and taking the first element picks one entry at random, so an id
                    // found twice is twice as likely. Example: neighbours 2, 5, 5 give 5 two times
                    // in three. With no neighbours the cell is not changed.
                    Integer num5 = (Integer) CollectionsKt.firstOrNull(CollectionsKt.shuffled(arrayList));
                    if (num5 != null) {
                        int intValue3 = num5.intValue();
                        OnCell onCell = new OnCell(intValue3);
                        ((MutableGrid2D) grid2D).setAt(intValue, intValue2, onCell);
                        ((Set) target).remove(intValue3);
                        break;
                    }
                }
                break;
            case 2:
                drawPiece(((Number) x).intValue(), ((Number) y).intValue(), (Boolean) value);
                break;
            default:
                Number number = (Number) x;
                Number number2 = (Number) y;
                Boolean bool = (Boolean) value;
                int intValue4 = number.intValue();
                int intValue5 = number2.intValue();
                // Empty piece-map cells (false) always give null. Filled ones give the board piece
                // at source.plus((x, y)), or null when that cell is not a RenleVikOnCell.
                Object piece = null;
                if (bool.booleanValue()) {
                    Grid2D grid2D2 = (Grid2D) ((RenleVikTable) target).map;
                    RenleVikCell renleVikCell = (RenleVikCell) grid2D2.getAt(((MatrixPoint) source).plus(new MatrixPoint(intValue4, intValue5)));
                    if (renleVikCell instanceof RenleVikOnCell) {
                        piece = ((RenleVikOnCell) renleVikCell).piece;
                    }
                }
                return piece;
        }
        return unit;
    }

    /** The piece id of the board cell at point, null off the board or on an empty cell. */
    private static Integer pieceIdAt(Grid2D grid, MatrixPoint point) {
        Object tile = grid.getAt(point);
        return tile instanceof OnCell ? Integer.valueOf(((OnCell) tile).pieceId) : null;
    }

    /**
     * Empty cells add nothing. Each call for a filled cell creates a new ImageView, so repeated
     * calls stack views.
     */
    public final void drawPiece(int x, int y, boolean filled) {
        Object target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                if (filled) {
                    RenleVikActivity activity = (RenleVikActivity) target;
                    ImageView imageView = new ImageView(activity);
                    BlockPieceView blockPieceView = (BlockPieceView) source;
                    imageView.setImageResource(R.drawable.block_fit_block_background);
                    ViewGroup.LayoutParams layoutParams = blockPieceView.getLayoutParams();
                    // Offsets come from the piece view's margins when its layout params carry
                    // them, and are 0 otherwise.
                    int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0;
                    ViewGroup.LayoutParams layoutParams2 = blockPieceView.getLayoutParams();
                    int topMargin = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin : 0;
                    // The square starts at margin plus x block sizes plus three quarters of the
                    // padding, and its side is the block size plus half the padding. Example:
                    // block 20, padding 8, marginStart 10 and x 2 give left 10 + 40 + 6 = 56 and
                    // side 24.
                    ViewUtils.setFrame(imageView, marginStart + (blockPieceView.getSmallBlockSize() * x) + ((blockPieceView.getSmallPadding() * 3) / 4), topMargin + (blockPieceView.getSmallBlockSize() * y) + ((blockPieceView.getSmallPadding() * 3) / 4), blockPieceView.getSmallBlockSize() + (blockPieceView.getSmallPadding() / 2), blockPieceView.getSmallBlockSize() + (blockPieceView.getSmallPadding() / 2));
                    // The background is tagged with the id of the piece whose view it was drawn
                    // from.
                    imageView.setTag(Integer.valueOf(blockPieceView.getPiece().id));
                    BlockFitBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.overlayLayout).addView(imageView);
                    // The view is kept in blockBackgrounds as well as added to the overlay.
                    activity.blockBackgrounds.add(imageView);
                    break;
                }
                break;
            default:
                if (filled) {
                    ImageView imageView2 = new ImageView((Context) target);
                    BlockPieceView blockPieceView2 = (BlockPieceView) source;
                    imageView2.setImageResource(blockPieceView2.getPiece().color.getDrawableId());
                    // The block starts at the padding plus x (or y) block sizes and is exactly one
                    // block in size. Example: padding 4, block 20 and x 3 give left 64.
                    ViewUtils.setFrame(imageView2, blockPieceView2.getSmallPadding() + (blockPieceView2.getSmallBlockSize() * x), blockPieceView2.getSmallPadding() + (blockPieceView2.getSmallBlockSize() * y), blockPieceView2.getSmallBlockSize(), blockPieceView2.getSmallBlockSize());
                    blockPieceView2.addView(imageView2);
                    break;
                }
                break;
        }
    }
}
