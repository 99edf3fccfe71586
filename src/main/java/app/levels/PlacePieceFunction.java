/*
 * A one-argument callback that takes a BlockPieceView and tries to put its piece at the board
 * point that RenleVikActivity.boardPointFor derives from row and column. Kind 0 checks canPlace
 * and calls the board view's placePiece, trying the point and then point.below(); if neither fits
 * it refreshes the board view. Any other kind observes the piece, then calls place at up to five
 * points in turn and passes the first success to dropPiece. If all five fail, the piece view goes
 * to returnPiece.
 */
package app.levels;

import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

import renlevik.BlockPieceView;
import renlevik.RenleVikBoardView;

import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacePieceFunction extends Lambda implements Function1 {
    public final int kind;
    public final RenleVikActivity activity;
    /**
     * row and column go to boardPointFor, and in the non-zero kind they also become the last two
     * arguments of dropPiece.
     */
    public final int row;
    public final int column;

    public PlacePieceFunction(RenleVikActivity renleVikActivity, int row, int column, int kind) {
        super(1);
        this.kind = kind;
        this.activity = renleVikActivity;
        this.row = row;
        this.column = column;
    }

    public final void applyToPiece(BlockPieceView blockPieceView) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(blockPieceView, "it");
                RenleVikBoardView renleVikBoardView = this.activity.tableView;
                if (renleVikBoardView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tableView");
                    throw null;
                }
                MatrixPoint point = RenleVikActivity.boardPointFor(this.row, this.column, blockPieceView, renleVikBoardView);
                if (renleVikBoardView.getTable().canPlace(point, blockPieceView.getPiece())) {
                    renleVikBoardView.placePiece(point, blockPieceView.getPiece());
                    return;
                } else if (renleVikBoardView.getTable().canPlace(point.below(), blockPieceView.getPiece())) {
                    renleVikBoardView.placePiece(point.below(), blockPieceView.getPiece());
                    return;
                } else {
                    // When neither point fits, nothing is placed and the board view is refreshed.
                    renleVikBoardView.refresh();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(blockPieceView, "it");
                RenleVikBoardView renleVikBoardView2 = this.activity.tableView;
                if (renleVikBoardView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tableView");
                    throw null;
                }
                int i = this.row;
                int i2 = this.column;
                MatrixPoint point2 = RenleVikActivity.boardPointFor(i, i2, blockPieceView, renleVikBoardView2);
                // observePiece runs before any attempt, so it happens even when every attempt
                // fails.
                renleVikBoardView2.getTable().observePiece(blockPieceView.getPiece());
                // Try the computed point, then nearby points, before sending the piece back
                if (renleVikBoardView2.getTable().place(point2, blockPieceView.getPiece())) {
                    // dropPiece gets the point that succeeded together with the unadjusted row and
                    // column.
                    this.activity.dropPiece(renleVikBoardView2, blockPieceView, point2, i, i2);
                    return;
                } else if (renleVikBoardView2.getTable().place(point2.below(), blockPieceView.getPiece())) {
                    this.activity.dropPiece(renleVikBoardView2, blockPieceView, point2.below(), i, i2);
                    return;
                } else if (renleVikBoardView2.getTable().place(new MatrixPoint(point2.x + 1, point2.y), blockPieceView.getPiece())) {
                    this.activity.dropPiece(renleVikBoardView2, blockPieceView, new MatrixPoint(point2.x + 1, point2.y), i, i2);
                    return;
                } else if (renleVikBoardView2.getTable().place(new MatrixPoint(point2.x, point2.y + 1), blockPieceView.getPiece())) {
                    this.activity.dropPiece(renleVikBoardView2, blockPieceView, new MatrixPoint(point2.x, point2.y + 1), i, i2);
                    return;
                } else if (renleVikBoardView2.getTable().place(new MatrixPoint(point2.x - 1, point2.y), blockPieceView.getPiece())) {
                    this.activity.dropPiece(renleVikBoardView2, blockPieceView, new MatrixPoint(point2.x - 1, point2.y), i, i2);
                    return;
                } else {
                    this.activity.returnPiece(blockPieceView);
                    return;
                }
        }
    }

    @Override // ud.l_2
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyToPiece((BlockPieceView) input);
                return unit;
            default:
                applyToPiece((BlockPieceView) input);
                return unit;
        }
    }
}
