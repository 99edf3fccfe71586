package app.gardatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.constant.GameInfo;
import app.geometry.MatrixPoint;
import app.model2.GameArguments;
import app.model2.NoArgs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GardaTecRoundTest {

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theFirstBoardIsThreeOfFourBlocksAndTappingThemInOrderWinsTheRound() throws InterruptedException {
        GardaTecViewModel viewModel = new GardaTecViewModel(new GameArguments(GameInfo.TOUCH_BLOCK, new Date(), NoArgs.INSTANCE),
                null, null, new GardaTecTables(RuntimeEnvironment.getApplication()));
        viewModel.onTimeout();
        idle(1100);
        // Level 1: the fixed 2 x 2 board, level + 2 = 3 of its blocks to remember.
        assertEquals(1, viewModel.messages.getValue());
        assertEquals(GardaTecOrder.MEMORY, viewModel.status.getValue());
        List<MatrixPoint> toTap = new ArrayList<>((List<MatrixPoint>) viewModel.finishEvent.getValue());
        assertEquals(3, toTap.size());

        // The blocks have lit up; then the taps in the same order (GameClickListener's GardaTec branch).
        viewModel.hasStarted = true;
        viewModel.timer.start();
        Thread.sleep(30);
        for (MatrixPoint point : toTap) {
            viewModel.selected.remove(0);
            viewModel.discovered.add(point);
            viewModel.correctCount++;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StatsUpdateCoroutine(viewModel, null));
        idle(300);

        // 3 blocks x 25 + 3 x 21 with no block left, plus the speed bonus; then level 2's board.
        assertTrue(((Long) viewModel.elapsedTime.getValue()) >= 138L);
        assertEquals(3, viewModel.skipCount);
        assertEquals(2, viewModel.level);
        idle(1500);
        assertEquals(2, viewModel.messages.getValue());
    }

    @Test
    public void aRoundScores25PerBlockPlusABonusThatShrinksWithTheBlocksLeft() {
        GardaTecViewModel viewModel = new GardaTecViewModel(new GameArguments(GameInfo.TOUCH_BLOCK, new Date(), NoArgs.INSTANCE),
                null, null, new GardaTecTables(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < 4; i++) {
            viewModel.discovered.add(new MatrixPoint(i, 0));
        }
        long[] expected = {184L, 128L, 112L, 104L, 100L, 100L};
        for (int left = 0; left < expected.length; left++) {
            viewModel.selected = new ArrayList<>();
            for (int i = 0; i < left; i++) {
                viewModel.selected.add(new MatrixPoint(i, 1));
            }
            assertEquals(expected[left], GardaTecViewModel.computeScore(viewModel));
        }
    }
}
