package app.levels;

import crossing.StartSegment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The cell tests handed to Grid2D.pointsWhere, picked by kind: a crossing road map's start cell,
 * a block table's block cell, and for the word game's letter grid an open cell still waiting for
 * a letter (frontier and empty), a cell holding a letter that a word grows from (anchor) or any
 * cell of the board.
 */
public final class TilePredicate extends Lambda implements Function1 {
    public static final TilePredicate ROAD_CHECK = new TilePredicate(0);
    public static final TilePredicate STARTING_TILE = new TilePredicate(1);
    public static final TilePredicate FRONTIER = new TilePredicate(2);
    public static final TilePredicate ANCHOR = new TilePredicate(3);
    public static final TilePredicate EMPTY = new TilePredicate(4);
    public static final TilePredicate CELL = new TilePredicate(5);

    public final int kind;

    public TilePredicate(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cell) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(cell instanceof StartSegment);
            case 1:
                return Boolean.valueOf(Boolean.TRUE.equals(cell));
            case 3:
                return Boolean.valueOf(cell != null && ((Character) cell).charValue() != ' ');
            case 5:
                return Boolean.valueOf(cell != null);
            default:
                return Boolean.valueOf(cell != null && ((Character) cell).charValue() == ' ');
        }
    }
}
