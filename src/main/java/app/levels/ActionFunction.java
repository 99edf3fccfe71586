/*
 * Bundles several one-argument callbacks for the RenleVik activity into one Function1, and the
 * kind passed to the constructor picks the behaviour. invoke handles kinds 0 and 1 itself: kind 0
 * lifts a piece view and tints the board's pending views, and kind 1 enables the action button
 * from a Boolean. Every other kind goes to handleEvent with a Unit event. There, kind 2 returns
 * all pieces and clears the board, and kind 3 animates one randomly chosen piece to the board
 * position given by its own topLeftPoint. Kind 4 plays one sound and every remaining kind plays
 * another. Most branches read tableView or binding from the activity, so those must be set before
 * these branches run.
 */
package app.levels;

import android.view.View;
import android.widget.Button;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.util.ViewUtils;

import app.matrix.Grid2D;
import app.matrix.MutableGrid2D;
import app.renlevik.RenleVikCellState;
import app.renlevik.RenleVikOnCell;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.matrix.Grid2DSource;
import app.matrix.IndexedGrid2D;

import app.geometry.MatrixPoint;

import app.renlevik.RenleVikTable;
import app.renlevik.RenleVikPiece;
import app.renlevik.RenleVikColor;

import renlevik.BlockPieceView;
import renlevik.RenleVikBoardView;

import sound.SoundPlayer;

import binding.BlockFitBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionFunction extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and handleEvent. It is fixed at construction, so each instance
     * does one job.
     */
    public final int kind;
    public final RenleVikActivity activity;

    public ActionFunction(RenleVikActivity renleVikActivity, int kind) {
        // The Lambda base is given arity one, which matches the single argument invoke takes.
        super(1);
        this.kind = kind;
        this.activity = renleVikActivity;
    }

    /**
     * Runs the branches whose input is a Unit event. Each branch checks the event for null and
     * otherwise ignores it. Kinds without a case, including 0 and 1, fall to the default sound
     * branch here.
     */
    public final void handleEvent(Unit event) {
        RenleVikActivity activity = this.activity;
        switch (this.kind) {
            // Returns every piece view first, then resets every covered board cell.
            case 2: {
                Intrinsics.checkNotNullParameter(event, "it");
                for (BlockPieceView pieceView : (ArrayList<BlockPieceView>) activity.pieceViews) {
                    activity.returnPiece(pieceView);
                }
                RenleVikBoardView boardView = activity.tableView;
                if (boardView == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached and only marks the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("tableView");
                    throw null;
                }
                RenleVikTable table = boardView.getTable();
                // getClass() is called only for its side effect: it throws NullPointerException
                // when table is null.
                table.getClass();
                ((Grid2D) table.map).forEachWithPoint((Function2<Object, Object, Unit>) (point, cell) -> {
                    // Only covered cells are reset to EMPTY; walls and empty cells stay.
                    if (cell instanceof RenleVikOnCell) {
                        ((MutableGrid2D) table.map).setPoint((MatrixPoint) point, RenleVikCellState.EMPTY);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(event, "it");
                Integer cellSize = activity.cellSize;
                // Kind 3 does nothing until both cellSize and boardPadding are non-null.
                if (cellSize != null) {
                    int intValue = cellSize;
                    Integer boardPadding = activity.boardPadding;
                    if (boardPadding != null) {
                        int intValue2 = boardPadding;
                        ArrayList pieceViews = activity.pieceViews;
                        ArrayList activeViews = new ArrayList();
                        for (Object element : pieceViews) {
                            if (((BlockPieceView) element).active) {
                                activeViews.add(element);
                            }
                        }
                        // Prefer a piece from the active ones; fall back to any piece
                        BlockPieceView pieceView = activeViews.isEmpty() ? (BlockPieceView) CollectionsKt.random(pieceViews, kotlin.random.Random.Default) : (BlockPieceView) CollectionsKt.random(activeViews, kotlin.random.Random.Default);
                        MatrixPoint topLeftPoint = pieceView.getPiece().topLeftPoint;
                        RenleVikBoardView boardView = activity.tableView;
                        if (boardView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tableView");
                            throw null;
                        }
                        RenleVikTable table = boardView.getTable();
                        Grid2DSource pieceMap = pieceView.getPiece().map;
                        table.getClass();
                        Intrinsics.checkNotNullParameter(topLeftPoint, "topLeftPoint");
                        Intrinsics.checkNotNullParameter(pieceMap, "pieceMap");
                        // PieceFunction kind 3 maps each filled cell of the piece's map, laid at
                        // topLeftPoint, to the board piece under it, or to null. filterNotNull
                        // keeps only the hits.
                        PieceFunction pieceFunction = new PieceFunction(3, table, topLeftPoint);
                        ArrayList coveredPieces = (ArrayList) CollectionsKt.filterNotNull(((Grid2D) pieceMap).mapIndexed(pieceFunction));
                        // One board piece can lie under several filled cells, so duplicates are
                        // dropped by id and the first occurrence is kept. Example: hits with ids
                        // 4, 4, 7 leave pieces 4 and 7.
                        HashSet seenIds = new HashSet();
                        ArrayList distinctPieces = new ArrayList();
                        for (Object element : coveredPieces) {
                            if (seenIds.add(((RenleVikPiece) element).id)) {
                                distinctPieces.add(element);
                            }
                        }
                        ArrayList pieceIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctPieces, 10));
                        for (RenleVikPiece piece : (ArrayList<RenleVikPiece>) distinctPieces) {
                            pieceIds.add(Integer.valueOf(piece.id));
                        }
                        // Each board piece in the way is passed to the table's observePiece before
                        // its view is sent back.
                        for (RenleVikPiece piece : (ArrayList<RenleVikPiece>) distinctPieces) {
                            RenleVikBoardView boardView2 = activity.tableView;
                            if (boardView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tableView");
                                throw null;
                            }
                            boardView2.getTable().observePiece(piece);
                        }
                        // Every piece view whose piece id is among the covered ids is handed to
                        // returnPiece before the chosen view is lifted.
                        ArrayList overlappedViews = new ArrayList();
                        Iterator iterator = pieceViews.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (pieceIds.contains(((BlockPieceView) element).getPiece().id)) {
                                overlappedViews.add(element);
                            }
                        }
                        for (BlockPieceView overlappedView : (ArrayList<BlockPieceView>) overlappedViews) {
                            activity.returnPiece(overlappedView);
                        }
                        activity.liftPiece(pieceView);
                        View tableView = activity.tableView;
                        if (tableView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tableView");
                            throw null;
                        }
                        // Target pixel x is the board's left edge plus padding plus column times
                        // cell size. Example: left 20, padding 10, x 5 and cell size 30 give 30 +
                        // 150 = 180. targetY is computed the same way from the top edge.
                        int left = tableView.getLeft() + intValue2;
                        int targetX = topLeftPoint.x * intValue + left;
                        View tableView2 = activity.tableView;
                        if (tableView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tableView");
                            throw null;
                        }
                        int top = tableView2.getTop() + intValue2;
                        int targetY = topLeftPoint.y * intValue + top;
                        RenleVikBoardView board = boardView;
                        // The table change and dropPiece are held back in this callback, so the
                        // board model is untouched while the view is still moving.
                        Function0<Unit> onPlaced = () -> {
                            board.getTable().place(topLeftPoint, pieceView.getPiece());
                            activity.dropPiece(board, pieceView, topLeftPoint, targetX, targetY);
                            return Unit.INSTANCE;
                        };
                        // The piece is enlarged only if it is not already enlarged, with the same
                        // 200 that the move below uses.
                        if (!pieceView.isEnlarged()) {
                            pieceView.enlarge(200L);
                        }
                        int margin = pieceView.margin;
                        // Example: targetX 180, margin 12, pieceWidth 100 give 180 - 12 + 50 =
                        // 218. onPlaced runs when the animation ends.
                        ViewUtils.moveTo(pieceView, targetX - margin + pieceView.pieceWidth / 2, pieceView.pieceHeight / 2 + (targetY - margin), 200L, onPlaced, 8);
                    }
                }
                return;
            }
            case 4:
                Intrinsics.checkNotNullParameter(event, "it");
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.card_put1, 0.2F, 4);
                return;
            // Any kind without its own case plays cancel2 instead of card_put1, with the same 0.2F
            // and 4 arguments.
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                SoundPlayer.play(activity.getSoundPlayer(), R.raw.cancel2, 0.2F, 4);
                return;
        }
    }

    @Override // ud.l_2
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        RenleVikActivity renleVikActivity = this.activity;
        switch (this.kind) {
            case 0:
                BlockPieceView blockPieceView = (BlockPieceView) input;
                Intrinsics.checkNotNullParameter(blockPieceView, "it");
                RenleVikBoardView renleVikBoardView = renleVikActivity.tableView;
                if (renleVikBoardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tableView");
                    throw null;
                }
                RenleVikColor renleVikColor = blockPieceView.getPiece().color;
                Intrinsics.checkNotNullParameter(renleVikColor, "color");
                // Each non-null element of pendingState is treated as an ImageView and given the
                // drawable of the lifted piece's colour.
                renleVikBoardView.pendingState.forEach((Function1<Object, Unit>) view -> {
                    if (view != null) {
                        ((android.widget.ImageView) view).setImageResource(renleVikColor.getDrawableId());
                    }
                    return Unit.INSTANCE;
                });
                // The piece is observed by the table before its view is lifted.
                renleVikBoardView.getTable().observePiece(blockPieceView.getPiece());
                renleVikActivity.liftPiece(blockPieceView);
                break;
            case 1:
                // Kind 1 expects a Boolean and copies it onto the action button's enabled state. A
                // null input fails checkNotNullExpressionValue.
                Boolean bool = (Boolean) input;
                BlockFitBinding binding = renleVikActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) binding.actionButton;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                button.setEnabled(bool.booleanValue());
                break;
            case 2:
                handleEvent((Unit) input);
                break;
            case 3:
                handleEvent((Unit) input);
                break;
            case 4:
                handleEvent((Unit) input);
                break;
            default:
                handleEvent((Unit) input);
                break;
        }
        return unit;
    }
}
