package puzzle;

import java.util.Set;

import app.matrix.Grid2DSource;
import words.Level;
import words.WordBoard;

/** The board CrosswordBuilder builds: a words.WordBoard (the view model's board). */
public final class Layout extends WordBoard {
    public Layout(Level level, Grid2DSource grid, Set words) {
        super(level, grid, words);
    }
}
