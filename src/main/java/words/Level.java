package words;

import java.util.ArrayList;
import java.util.List;

import app.geometry.MatrixPoint;
import app.matrix.Grid2D;
import app.matrix.Grid2DSource;

/**
 * The seek-words game's three levels (also read as puzzle.Level / app.velnovik.GameEnum): the
 * board size, how many dictionary words a layout must hold, the time factor and difficulty of the
 * round's score, and the adjacency grid (each board cell's neighbouring cells; null off the
 * board). The round's score is 59876 * timeFactor * difficulty / (time + hints) ms (at least 73),
 * about 850 for a one-minute level-1 round. As on the starter board, every other cell of the bottom row (even x) is not a cell.
 * A cell's neighbours are the board cells around it, diagonals included: the starter board's words
 * さかや, ぎいん and かさん each take a diagonal step to or from a bottom-row cell.
 */
public enum Level {
    LEVEL1(5, 2, 2, 10, 100),
    LEVEL2(5, 3, 3, 15, 100),
    LEVEL3(5, 4, 4, 20, 100);

    public final int width;
    public final int height;
    public final int minWordCount;
    /** Words to find before the board is done (the layout holds at least minWordCount). */
    public final int requiredWords;
    public final int timeFactor;
    public final int difficulty;
    /** Grid2D of List of MatrixPoint: the neighbours (the eight around, diagonals too) that are board cells. */
    public final Grid2DSource grid;

    Level(int width, int height, int minWordCount, int timeFactor, int difficulty) {
        this.width = width;
        this.height = height;
        this.minWordCount = minWordCount;
        this.requiredWords = minWordCount;
        this.timeFactor = timeFactor;
        this.difficulty = difficulty;
        List<List<Object>> rows = new ArrayList<>();
        for (int y = 0; y < height; y++) {
            List<Object> row = new ArrayList<>();
            for (int x = 0; x < width; x++) {
                if (!isCell(x, y)) {
                    row.add(null);
                    continue;
                }
                List<MatrixPoint> neighbours = new ArrayList<>();
                int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}, {-1, -1}, {1, -1}, {-1, 1}, {1, 1}};
                for (int[] step : steps) {
                    if (isCell(x + step[0], y + step[1])) {
                        neighbours.add(new MatrixPoint(x + step[0], y + step[1]));
                    }
                }
                row.add(neighbours);
            }
            rows.add(row);
        }
        this.grid = new Grid2D(rows);
    }

    /** Whether (x, y) is a cell of this level's board. */
    public boolean isCell(int x, int y) {
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return false;
        }
        return !(y == height - 1 && x % 2 == 0);
    }
}
