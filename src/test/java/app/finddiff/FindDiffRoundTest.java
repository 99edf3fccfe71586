package app.finddiff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import java.time.Duration;
import java.util.Date;

import app.constant.GameInfo;
import app.model2.GameArguments;
import app.model2.NoArgs;
import app.result.FindDiff;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FindDiffRoundTest {

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void sixQuickPicksScoreEachRoundsCapAndEndTheGame() {
        FindDiffViewModel viewModel = new FindDiffViewModel(
                new GameArguments(GameInfo.FIND_DIFF, new Date(), NoArgs.INSTANCE), null, null, new IconResourceNames());
        // The countdown is over: round 1 shows 4 icons in one area and 3 in the other.
        viewModel.onTimeout();
        idle(200);
        assertEquals(1, viewModel.getCountLabel().getValue());
        assertEquals(7, viewModel.currentRound.left.size() + viewModel.currentRound.right.size());

        for (int round = 1; round <= 6; round++) {
            assertTrue(viewModel.isFinished);
            // The tap handler's correct pick (ClickDispatcher kind 7).
            viewModel.isFinished = false;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new IntervalAdjustCoroutine(viewModel, null));
            idle(600);
        }
        idle(1000);

        // Each pick came at once, so each round scores its cap: 407 + 437 + 467 + 497 + 597 + 697.
        FindDiff result = (FindDiff) viewModel.getResultData();
        assertEquals(3102L, result.score);
        assertEquals(0, result.incorrectCount);
        assertEquals(Unit.INSTANCE, viewModel.refreshEvent.getValue());
    }
}
