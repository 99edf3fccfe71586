package app.board;

import app.matrix.Grid2DSource;

/**
 * One mirror question: the grid of mirrors (a MirrorType or null per cell), the edge the ray
 * starts from, the edge it leaves by, how often it is reflected and how many of those reflections
 * reuse a mirror already on its path.
 */
public final class BoardUpdate {
    public final Grid2DSource grid;
    public final Edge edge;
    public final Edge goal;
    public final int reflectionCount;
    public final int reuseCount;

    public BoardUpdate(Grid2DSource grid, Edge edge, Edge goal, int reflectionCount, int reuseCount) {
        this.grid = grid;
        this.edge = edge;
        this.goal = goal;
        this.reflectionCount = reflectionCount;
        this.reuseCount = reuseCount;
    }

    /** The grid under the name the Kotlin callers read. */
    public final Grid2DSource getMatrix() {
        return grid;
    }

    /** The start edge under the name the Kotlin callers read. */
    public final Edge getStart() {
        return edge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardUpdate)) {
            return false;
        }
        BoardUpdate board = (BoardUpdate) other;
        return grid.equals(board.grid) && edge.equals(board.edge) && goal.equals(board.goal)
                && reflectionCount == board.reflectionCount && reuseCount == board.reuseCount;
    }

    @Override
    public int hashCode() {
        return (((grid.hashCode() * 31 + edge.hashCode()) * 31 + goal.hashCode()) * 31 + reflectionCount) * 31 + reuseCount;
    }

    @Override
    public String toString() {
        return "BoardUpdate(grid=" + grid + ", start=" + edge + ", goal=" + goal + ", reflectionCount="
                + reflectionCount + ", reuseCount=" + reuseCount + ")";
    }
}
