package d6;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.game2.Table;
import app.game2.TableElement;
import app.matrix.MutableGrid2D;

/**
 * Builds a Lanrovex table from the rows read from data/lanrovex_tables.csv.
 */
public final class TableFactory {
    private TableFactory() {
    }

    /** The table of [grid]; its word count is the number of different words its cells refer to. */
    public static Table fromGrid(MutableGrid2D grid) {
        Set<Integer> words = new HashSet<>();
        for (List<Object> row : grid.getData()) {
            for (Object cell : row) {
                if (cell != null) {
                    words.add(((TableElement) cell).wordIndex);
                }
            }
        }
        return new Table(words.size(), grid);
    }
}
