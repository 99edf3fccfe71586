/*
 * A three-argument grid callback that picks out the cells belonging to one id and returns null for
 * every other cell, so a caller can keep just the hits. Kind 0 matches OnCell tiles with the given
 * pieceId and returns their MatrixPoint. Any other kind matches non-null LanrovexQuestionTableCell
 * values whose wordIndex equals that id, and returns a Pair of point and cell.
 */
package app.levels;

import app.geometry.MatrixPoint;

import lanrovex.LanrovexQuestionTableCell;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PieceLocator extends Lambda implements Function3 {
    public final int kind;
    public final int pieceId;

    public PieceLocator(int pieceId, int kind) {
        super(3);
        this.kind = kind;
        this.pieceId = pieceId;
    }

    @Override // ud.q_2
    public final Object invoke(Object x, Object y, Object value) {
        int i = this.kind;
        int i2 = this.pieceId;
        Object result = null;
        switch (i) {
            case 0:
                int intValue = ((Number) x).intValue();
                int intValue2 = ((Number) y).intValue();
                Tile tile = (Tile) value;
                // Kind 0 rejects a null tile through this check, while the other kind treats a
                // null cell as no match.
                Intrinsics.checkNotNullParameter(tile, "type");
                if (tile instanceof OnCell) {
                    if (((OnCell) tile).pieceId == i2) {
                        result = new MatrixPoint(intValue, intValue2);
                    }
                }
                return result;
            default:
                int intValue3 = ((Number) x).intValue();
                int intValue4 = ((Number) y).intValue();
                LanrovexQuestionTableCell lanrovexQuestionTableCell = (LanrovexQuestionTableCell) value;
                if (lanrovexQuestionTableCell != null && lanrovexQuestionTableCell.wordIndex == i2) {
                    result = new Pair(new MatrixPoint(intValue3, intValue4), lanrovexQuestionTableCell);
                }
                return result;
        }
    }
}
