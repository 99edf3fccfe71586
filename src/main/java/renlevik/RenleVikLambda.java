/*
 * Packs many small one-argument callbacks used by several games into one class, with an int kind
 * choosing the behaviour. Each of kinds 0 to 29 has one static instance. invoke switches on kind
 * and either handles the argument inline or hands it to a helper that switches on the same kind.
 * Results are a Boolean, a field of the argument, null, or the value in w_2.a. What an instance
 * does is set by its kind's case in invoke, not by its field name.
 */
package renlevik;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.z_2;

import app.renlevik.RenleVikCell;
import app.renlevik.RenleVikCellState;
import concentration.ConcentrationCard;
import app.zaldelor.ZaldeLorColor;
import crossing.NoneSegment;
import crossing.RoadSegment;
import app.dialog.TutorialPointerView;
import app.ixrenex.PellaZoMemoryView;
import app.ixrenex.WallSprite;
import app.game2.CharacterAndPoint;
import app.game2.TableElement;
import app.geometry.MatrixPoint;
import app.data.entity.HistoryEntry;
import app.util.w_2;
import app.animation4.LanrovexBlockView;
import lanrovex.LanrovexQuestionTableCell;
import app.mirror.MirrorItem;
import app.mirror.MirrorPiece;
import app.mirror.NotPassedPiece;
import app.mirror.PassedPiece;
import mirrormodel.MirrorType;
import app.tutorial.model.Answer;
import ud.l_2;
import vd.k_2;
import viewutil.ViewUtils;

public final class RenleVikLambda extends k_2 implements l_2 {
    public static final RenleVikLambda BUTTON_ZERO_TEXT;
    public static final RenleVikLambda CARD_POINT;
    public static final RenleVikLambda CELL_ALPHA;
    public static final RenleVikLambda CELL_EMPTY_CHECK;
    public static final RenleVikLambda CELL_NOT_NULL;
    public static final RenleVikLambda CHARACTER_OF_ENTRY;
    public static final RenleVikLambda CLEAR_CELL;
    public static final RenleVikLambda COLOR_NOT_NULL;
    public static final RenleVikLambda COUNT_COLOR_NOT_NULL_B;
    public static final RenleVikLambda FADE_IN_CELL;
    public static final RenleVikLambda FLAG_PASSTHROUGH_A;
    public static final RenleVikLambda FLAG_PASSTHROUGH_B;
    public static final RenleVikLambda HISTORY_DATA;
    public static final RenleVikLambda MATCH_MEMORY_VIEW;
    public static final RenleVikLambda MATCH_TUTORIAL_POINTER;
    public static final RenleVikLambda MATCH_WALL_SPRITE;
    public static final RenleVikLambda MATCH_WALL_SPRITE_2;
    public static final RenleVikLambda MATRIX_POINT_TEXT;
    public static final RenleVikLambda MIRROR_PIECE_POINT;
    public static final RenleVikLambda MIRROR_SYMBOL;
    public static final RenleVikLambda NULL_RESULT;
    public static final RenleVikLambda PASS_BOOLEAN;
    public static final RenleVikLambda SEGMENT_POINT;
    public static final RenleVikLambda SET_ZERO_TEXT;
    public static final RenleVikLambda SHOW_CELL;
    public static final RenleVikLambda TABLE_ELEMENT_INDEX;
    public static final RenleVikLambda ANIMATE_FADE_OUT;
    public static final RenleVikLambda ANIMATE_FADE_IN;
    public static final RenleVikLambda ANSWER_TO_NULL;
    public static final RenleVikLambda IS_NULL_CELL;
    /**
     * Fixed at construction. Any value without its own case reaches invoke's default branch.
     */
    public final int kind;

    public RenleVikLambda(final int kind) {
        super(1);
        this.kind = kind;
    }
    
    static {
        CLEAR_CELL = new RenleVikLambda(0);
        SHOW_CELL = new RenleVikLambda(1);
        CELL_EMPTY_CHECK = new RenleVikLambda(2);
        FADE_IN_CELL = new RenleVikLambda(3);
        PASS_BOOLEAN = new RenleVikLambda(4);
        CELL_ALPHA = new RenleVikLambda(5);
        SET_ZERO_TEXT = new RenleVikLambda(6);
        CELL_NOT_NULL = new RenleVikLambda(7);
        CARD_POINT = new RenleVikLambda(8);
        COLOR_NOT_NULL = new RenleVikLambda(9);
        NULL_RESULT = new RenleVikLambda(10);
        BUTTON_ZERO_TEXT = new RenleVikLambda(11);
        HISTORY_DATA = new RenleVikLambda(12);
        FLAG_PASSTHROUGH_A = new RenleVikLambda(13);
        FLAG_PASSTHROUGH_B = new RenleVikLambda(14);
        COUNT_COLOR_NOT_NULL_B = new RenleVikLambda(15);
        SEGMENT_POINT = new RenleVikLambda(16);
        MATCH_WALL_SPRITE = new RenleVikLambda(17);
        MATCH_WALL_SPRITE_2 = new RenleVikLambda(18);
        MATCH_MEMORY_VIEW = new RenleVikLambda(19);
        MATCH_TUTORIAL_POINTER = new RenleVikLambda(20);
        ANSWER_TO_NULL = new RenleVikLambda(21);
        ANIMATE_FADE_OUT = new RenleVikLambda(22);
        ANIMATE_FADE_IN = new RenleVikLambda(23);
        TABLE_ELEMENT_INDEX = new RenleVikLambda(24);
        CHARACTER_OF_ENTRY = new RenleVikLambda(25);
        MATRIX_POINT_TEXT = new RenleVikLambda(26);
        IS_NULL_CELL = new RenleVikLambda(27);
        MIRROR_PIECE_POINT = new RenleVikLambda(28);
        MIRROR_SYMBOL = new RenleVikLambda(29);
    }
    
    /**
     * Both branches give the same result: true for a non-null colour and false for null. invoke
     * routes kinds 9 and 15 here.
     */
    public final Boolean isNonNull(final ZaldeLorColor zaldeLorColor) {
        switch (this.kind) {
            default: {
                boolean b = true;
                if (zaldeLorColor == null) {
                    b = false;
                }
                return b;
            }
            case 9: {
                boolean b2 = true;
                if (zaldeLorColor == null) {
                    b2 = false;
                }
                return b2;
            }
        }
    }
    
    /**
     * Kinds 17 and 18 test for WallSprite, 19 for PellaZoMemoryView, and 20 (default) for
     * TutorialPointerView. A null argument is never an instance, so it gives false.
     */
    public final Boolean matchesType(final Object value) {
        switch (this.kind) {
            default: {
                return value instanceof TutorialPointerView;
            }
            case 17: {
                return value instanceof WallSprite;
            }
            case 18: {
                return value instanceof WallSprite;
            }
            case 19: {
                return value instanceof PellaZoMemoryView;
            }
        }
    }
    
    /**
     * Reached from invoke for kinds 5 and 6. Kind 5 answers whether the cell is not a wall. Any
     * other kind returns the negated result of cd.b_2.n on the cell and RenleVikCellState.EMPTY.
     */
    public final Boolean isNotEmptyCell(final RenleVikCell renleVikCell) {
        switch (this.kind) {
            default: {
                cd.b_2.D(renleVikCell, "it");
                return !cd.b_2.n(renleVikCell, RenleVikCellState.EMPTY);
            }
            case 5: {
                cd.b_2.D(renleVikCell, "it");
                return !renleVikCell.isWall();
            }
        }
    }
    
    /**
     * Returns the flag unchanged for every kind, and invoke sends kinds 4, 13 and 14 here. A null
     * Boolean argument fails while being unboxed in invoke, before this method runs.
     */
    public final Boolean passThrough(final boolean flag) {
        switch (this.kind) {
            default: {
                return flag;
            }
            case 13: {
                return flag;
            }
            case 4: {
                return flag;
            }
        }
    }
    
    /**
     * Every branch only passes the cell to cd.b_2.D with the label "it" and returns. invoke calls
     * this for kinds 0, 1 and 3 and then returns null.
     */
    public final void onCellUpdated(final RenleVikCell renleVikCell) {
        switch (this.kind) {
            case 0: {
                cd.b_2.D(renleVikCell, "it");
                return;
            }
            case 1: {
                cd.b_2.D(renleVikCell, "it");
                return;
            }
            default: {
                cd.b_2.D(renleVikCell, "it");
                return;
            }
        }
    }
    
    /**
     * Kind 22 fades the view out, and any other kind, such as 23 from invoke, fades it in. Both
     * directions pass 200L and the same remaining arguments, and a null view is ignored.
     */
    public final void animateFade(final LanrovexBlockView lanrovexBlockView) {
        switch (this.kind) {
            case 22: {
                if (lanrovexBlockView != null) {
                    ViewUtils.fadeOut(lanrovexBlockView, 200L, 0.0f, null, 14);
                }
                return;
            }
            default: {
                if (lanrovexBlockView != null) {
                    ViewUtils.fadeIn(lanrovexBlockView, 200L, 0.0f, null, 14);
                }
                return;
            }
        }
    }
    
    /**
     * Casts value to the type its kind expects, so an argument of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(final Object value) {
        final w_2 instance = w_2.a;
        switch (this.kind) {
            case 9: {
                return this.isNonNull((ZaldeLorColor) value);
            }
            case 8: {
                final ConcentrationCard concentrationCard = (ConcentrationCard) value;
                cd.b_2.D(concentrationCard, "it");
                return concentrationCard.point;
            }
            case 7: {
                final ConcentrationCard concentrationCard2 = (ConcentrationCard) value;
                cd.b_2.D(concentrationCard2, "it");
                return concentrationCard2.disappeared;
            }
            // Kind 6 takes the EMPTY comparison in isNotEmptyCell, not the wall check used by kind
            // 5.
            case 6: {
                return this.isNotEmptyCell((RenleVikCell) value);
            }
            case 5: {
                return this.isNotEmptyCell((RenleVikCell) value);
            }
            case 4: {
                return this.passThrough((Boolean) value);
            }
            case 3: {
                this.onCellUpdated((RenleVikCell) value);
                return null;
            }
            // Hides an overlay ImageView by setting its alpha to zero, as refresh does for each
            // overlay. A null view is ignored.
            case 2: {
                final View view = (ImageView) value;
                if (view != null) {
                    view.setAlpha(0.0f);
                }
                return instance;
            }
            case 1: {
                this.onCellUpdated((RenleVikCell) value);
                return null;
            }
            case 0: {
                this.onCellUpdated((RenleVikCell) value);
                return null;
            }
            // The colour is cast but never read, so the result is null for any colour.
            case 10: {
                final ZaldeLorColor zaldeLorColor = (ZaldeLorColor) value;
                return null;
            }
            // Sets the button's label to the text "0" and returns the w_2.a value.
            case 11: {
                final TextView textView = (Button) value;
                cd.b_2.D(textView, "it");
                textView.setText("0");
                return instance;
            }
            case 12: {
                final HistoryEntry historyEntry = (HistoryEntry) value;
                cd.b_2.D(historyEntry, "it");
                return historyEntry.data;
            }
            case 13: {
                return this.passThrough((Boolean) value);
            }
            case 14: {
                return this.passThrough((Boolean) value);
            }
            case 15: {
                return this.isNonNull((ZaldeLorColor) value);
            }
            // A NoneSegment is returned as itself, and any other segment gives null.
            case 16: {
                final RoadSegment roadSegment = (RoadSegment) value;
                cd.b_2.D(roadSegment, "it");
                return (roadSegment instanceof NoneSegment) ? (NoneSegment) roadSegment : null;
            }
            case 17: {
                return this.matchesType(value);
            }
            case 18: {
                return this.matchesType(value);
            }
            case 19: {
                return this.matchesType(value);
            }
            case 20: {
                return this.matchesType(value);
            }
            // Only passes the Answer to cd.b_2.D, then returns the w_2.a value rather than null.
            case 21: {
                cd.b_2.D((Answer) value, "it");
                return instance;
            }
            case 22: {
                this.animateFade((LanrovexBlockView) value);
                return instance;
            }
            case 23: {
                this.animateFade((LanrovexBlockView) value);
                return instance;
            }
            // A null element gives null instead of an index, so the result is a nullable Integer.
            case 24: {
                final TableElement tableElement = (TableElement) value;
                if (tableElement != null) {
                    return Integer.valueOf(tableElement.wordIndex);
                }
                return null;
            }
            case 25: {
                final CharacterAndPoint characterAndPoint = (CharacterAndPoint) value;
                cd.b_2.D(characterAndPoint, "it");
                return characterAndPoint.character;
            }
            // Formats the point as x,y with no spaces, so point (3, 5) gives "3,5".
            case 26: {
                final MatrixPoint matrixPoint = (MatrixPoint) value;
                cd.b_2.D(matrixPoint, "it");
                final StringBuilder sb = new StringBuilder();
                sb.append(matrixPoint.x);
                sb.append(",");
                sb.append(matrixPoint.y);
                return sb.toString();
            }
            // Returns true only for a null argument. Any non-null LanrovexQuestionTableCell gives
            // false.
            case 27: {
                return (LanrovexQuestionTableCell) value == null;
            }
            // A MirrorPiece yields its type, NotPassedPiece and PassedPiece yield null, and any
            // other MirrorItem throws z_2.
            case 28: {
                final MirrorItem mirrorItem = (MirrorItem) value;
                cd.b_2.D(mirrorItem, "block");
                if (mirrorItem instanceof MirrorPiece) {
                    return ((MirrorPiece) mirrorItem).type;
                }
                if (!(mirrorItem instanceof NotPassedPiece) && !(mirrorItem instanceof PassedPiece)) {
                    throw new z_2(0);
                }
                return null;
            }
            // Reached by kind 29 and turns a mirror item into a one-character symbol. For a
            // MirrorPiece, MirrorType.LEFT gives "／" and any other type gives "＼".
            default: {
                final MirrorItem mirrorItem2 = (MirrorItem) value;
                cd.b_2.D(mirrorItem2, "block");
                String s = null;
                if (mirrorItem2 instanceof MirrorPiece) {
                    String s2;
                    if (((MirrorPiece) mirrorItem2).type == MirrorType.LEFT) {
                        s2 = "／";
                    }
                    else {
                        s2 = "＼";
                    }
                    return s2;
                }
                // NotPassedPiece gives "ロ" and PassedPiece gives "回", while any other MirrorItem
                // throws z_2.
                if (mirrorItem2 instanceof NotPassedPiece) {
                    return "ロ";
                }
                if (!(mirrorItem2 instanceof PassedPiece)) {
                    throw new z_2(0);
                }
                s = "回";
                return s;
            }
        }
    }
}
