/*
 * Collects three-cell letter paths. invoke is called per cell with its column, row and letter. It
 * walks the level's neighbour lists two steps out and adds each path's word and cells to the
 * shared target set.
 */
package app.welrebex;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import words.Level;

/**
 * The word scan of CrosswordBuilder.collectWords (renlevik.PieceScanLambda's kind 1, on the
 * level's adjacency grid): from each letter cell, every path start -> neighbour -> further
 * neighbour (never back to the start) adds its three letters and cells.
 */
public final class WordScanLambda extends Lambda implements Function3 {
    public final Level level;
    public final Grid2D letters;
    /**
     * Filled in place and never cleared here, so results from every cell the lambda is called for
     * add up in it.
     */
    public final Set target;

    public WordScanLambda(Level level, Grid2D letters, Set target) {
        super(3);
        this.level = level;
        this.letters = letters;
        this.target = target;
    }

    @Override
    public Object invoke(Object column, Object row, Object value) {
        Character first = (Character) value;
        if (first == null) {
            return Unit.INSTANCE;
        }
        MatrixPoint start = new MatrixPoint(((Number) column).intValue(), ((Number) row).intValue());
        Grid2D neighbours = (Grid2D) level.grid;
        // Each level cell holds a list of neighbour points; a cell without a list starts no path.
        List<MatrixPoint> seconds = (List<MatrixPoint>) neighbours.getAt(start);
        if (seconds == null) {
            return Unit.INSTANCE;
        }
        for (MatrixPoint second : seconds) {
            Character secondChar = (Character) letters.getAt(second);
            List<MatrixPoint> thirds = (List<MatrixPoint>) neighbours.getAt(second);
            if (secondChar == null || thirds == null) {
                continue;
            }
            for (MatrixPoint third : thirds) {
                Character thirdChar = (Character) letters.getAt(third);
                // For example, from start (0,0) with neighbour (1,0), whose neighbours are (0,0)
                // and (2,0), only (0,0), (1,0), (2,0) is added. The step back to (0,0) is skipped,
                // as are empty cells.
                if (third.equals(start) || thirdChar == null) {
                    continue;
                }
                ArrayList<MatrixPoint> points = new ArrayList<>();
                points.add(start);
                points.add(second);
                points.add(third);
                // The word joins the three letters in path order, so 'C', 'A', 'T' gives "CAT",
                // and the point list keeps that same order.
                target.add(new StringWithPoints("" + first + secondChar + thirdChar, points));
            }
        }
        return Unit.INSTANCE;
    }
}
