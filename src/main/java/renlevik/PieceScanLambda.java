/*
 * Runs one of two per-cell scans over a grid, with the branch picked by kind and the three Object
 * fields read as different types in each branch. Kind 0 copies a piece's shape onto a colour grid:
 * state is that grid, lookup is the offset point, and target is the piece. Other kinds gather
 * three-character strings from a character grid: state is a WordSearchBoard whose neighbors grid
 * lists adjacent points, lookup is the character grid, and target is the set that receives the
 * results.
 */
package renlevik;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.renlevik.RenleVikColor;
import app.renlevik.RenleVikPiece;

import app.geometry.MatrixPoint;

import app.util.w_2;

import app.matrix.Grid2D;
import app.matrix.Grid2DSource;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import app.welrebex.StringWithPoints;

import ud.q_2;

import vd.k_2;

import wordsearch.WordSearchBoard;

public final class PieceScanLambda extends k_2 implements q_2 {
    public final int kind;
    /**
     * The casts in a assume these fields match the kind, so a mismatch throws ClassCastException.
     */
    public final Object state;
    public final Object lookup;
    public final Object target;

    public PieceScanLambda(final Object state, final Object lookup, final Object target, final int kind) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.lookup = lookup;
        this.target = target;
    }

    @Override
    public final Object a(final Object column, final Object row, final Object value) {
        final w_2 unit = w_2.a;
        switch (this.kind) {
            case 0: {
                final int x = ((Number) column).intValue();
                final int y = ((Number) row).intValue();
                // Only true cells of the piece's shape are written, and false cells leave the grid
                // unchanged. With offset (3, 4), shape cell (1, 0) writes the piece colour at (4,
                // 4).
                if ((Boolean) value) {
                    final IndexedGrid2D grid = (IndexedGrid2D) this.state;
                    final MatrixPoint point = ((MatrixPoint) this.lookup).plus(new MatrixPoint(x, y));
                    final RenleVikColor color = ((RenleVikPiece) this.target).color;
                    ((MutableGrid2D) grid).set(point, color);
                }
                return unit;
            }
            default: {
                final int x = ((Number) column).intValue();
                final int y = ((Number) row).intValue();
                final Character c = (Character) value;
                if (c != null) {
                    // Collects three-character strings along chains of neighbouring cells
                    final MatrixPoint matrixPoint = new MatrixPoint(x, y);
                    final WordSearchBoard board = (WordSearchBoard) this.state;
                    // A start cell with no neighbour list adds nothing.
                    final List list = (List) ((Grid2D) board.neighbors).getAt(matrixPoint);
                    if (list != null) {
                        final Grid2DSource grid2DSource = (Grid2DSource) this.lookup;
                        final Set set = (Set) this.target;
                        for (final MatrixPoint matrixPoint2 : (Iterable<MatrixPoint>) list) {
                            final Grid2D charGrid = (Grid2D) grid2DSource;
                            final Character at = (Character) charGrid.getAt(matrixPoint2);
                            if (at != null) {
                                final char secondChar = at;
                                final List list5 = (List) ((Grid2D) board.neighbors).getAt(matrixPoint2);
                                if (list5 == null) {
                                    continue;
                                }
                                // Neighbours of the second cell are kept only where cd.b_2.n
                                // against the start point returns false.
                                final ArrayList list7 = new ArrayList<>();
                                for (final Object next : (Iterable) list5) {
                                    if (!cd.b_2.n((MatrixPoint) next, matrixPoint)) {
                                        list7.add(next);
                                    }
                                }
                                for (final MatrixPoint matrixPoint3 : (ArrayList<MatrixPoint>) list7) {
                                    final Character at2 = (Character) charGrid.getAt(matrixPoint3);
                                    if (at2 != null) {
                                        final char thirdChar = at2;
                                        // Characters are joined in path order, so a start of 'c',
                                        // a second of 'a' and a third of 't' give "cat". The
                                        // result is stored with the three points in that same
                                        // order.
                                        final String string = "" + c + secondChar + thirdChar;
                                        set.add(new StringWithPoints(string, cd.b_2.u0(new MatrixPoint[] { matrixPoint, matrixPoint2, matrixPoint3 })));
                                    }
                                }
                                continue;
                            }
                            // A neighbour without a character is skipped, and the scan moves on to
                            // the next neighbour for this start cell.
                            continue;
                        }
                    }
                }
                return unit;
            }
        }
    }
}
