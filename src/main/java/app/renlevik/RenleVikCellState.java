/*
 * Holds the two shared non-piece cell states, EMPTY and WALL, each a single instance, so equality
 * checks against them compare identity.
 */
package app.renlevik;

public final class RenleVikCellState extends RenleVikCell {
    public static final RenleVikCellState EMPTY;
    public static final RenleVikCellState WALL;

    static {
        RenleVikCellState emptyState = new RenleVikCellState();
        EMPTY = emptyState;
        RenleVikCellState wallState = new RenleVikCellState();
        WALL = wallState;
    }
}
