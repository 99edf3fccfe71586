package words;

import java.util.Set;

import app.matrix.Grid2DSource;

/**
 * A built seek-words board (also read as puzzle.Layout / app.velnovik.Board): its level, its
 * character grid (null off the board) and the placed words (WordAndPoints: the dictionary word and
 * the cells that spell it).
 */
public class WordBoard {
    public final Level level;
    public final Grid2DSource grid;
    public final Set words;
    /** The placed words read as FoundWords (the same set). */
    public final Set entries;

    public WordBoard(Level level, Grid2DSource grid, Set words) {
        this.level = level;
        this.grid = grid;
        this.words = words;
        this.entries = words;
    }
}
