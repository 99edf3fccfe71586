/*
 * Checks GardaTecViewModel.computeScore against a fixed table with 4 discovered blocks while the
 * selected list grows from 0 to 5 points. With 0 to 3 left the score is 184, 128, 112 and 104, and
 * from 4 left on it stays at 100, which is 4 x 25.
 */
package app.gardatec;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;

import app.constant.GameInfo;
import app.geometry.MatrixPoint;
import app.model2.GameArguments;
import app.model2.NoArgs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GardaTecRoundTest {

    @Test
    public void aRoundScores25PerBlockPlusABonusThatShrinksWithTheBlocksLeft() {
        // Only the arguments and the tables are given; both other constructor parameters are null.
        GardaTecViewModel viewModel = new GardaTecViewModel(new GameArguments(GameInfo.TOUCH_BLOCK, new Date(), NoArgs.INSTANCE),
                null, null, new GardaTecTables(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < 4; i++) {
            viewModel.discovered.add(new MatrixPoint(i, 0));
        }
        long[] expected = {184L, 128L, 112L, 104L, 100L, 100L};
        for (int left = 0; left < expected.length; left++) {
            // A fresh list each pass keeps the selected count equal to left instead of adding up
            // across passes.
            viewModel.selected = new ArrayList<>();
            for (int i = 0; i < left; i++) {
                viewModel.selected.add(new MatrixPoint(i, 1));
            }
            assertEquals(expected[left], GardaTecViewModel.computeScore(viewModel));
        }
    }
}
