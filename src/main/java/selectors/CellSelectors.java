package selectors;

import java.util.List;

import app.welrebex.WordAndPoints;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The cell mappings CrosswordBuilder hands to Grid2D.flatMap/map and joinToString: LETTER keeps a
 * letter cell as it is, CELL_WEIGHT and POINT_WEIGHT give an adjacency cell's weight (its number
 * of neighbours, 0 off the board), WORD_LABEL labels a placed word by its hiragana.
 */
public final class CellSelectors extends Lambda implements Function1 {
    public static final CellSelectors LETTER = new CellSelectors(0);
    public static final CellSelectors CELL_WEIGHT = new CellSelectors(1);
    public static final CellSelectors POINT_WEIGHT = new CellSelectors(2);
    public static final CellSelectors WORD_LABEL = new CellSelectors(3);

    public final int kind;

    public CellSelectors(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cell) {
        switch (kind) {
            case 0:
                return cell;
            case 1:
            case 2:
                return cell == null ? 0 : ((List) cell).size();
            default:
                return ((WordAndPoints) cell).word.word;
        }
    }
}
