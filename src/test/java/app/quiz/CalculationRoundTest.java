package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;

import java.time.Duration;
import java.util.Date;

import app.constant.GameInfo;
import app.model2.GameArguments;
import app.model2.NoArgs;
import app.result.CalculationResult;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CalculationRoundTest {

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void quickRightAnswersScoreTheCapAndRaiseTheLevelUntilTheCountdownsLastTickEndsTheRound() {
        GarnoraGameViewModel viewModel = new GarnoraGameViewModel(
                new GameArguments(GameInfo.CALCULATION, new Date(), NoArgs.INSTANCE), null, null, new QuestionFactory());
        viewModel.getViewModel().setValue(false);
        // The countdown is over: the first question, and the 22 s limit runs.
        viewModel.onTimeout();
        idle(100);
        for (int answer = 0; answer < 3; answer++) {
            assertTrue(viewModel.active);
            assertTrue(viewModel.question.choices.contains(viewModel.question.answer));
            // The answer handler's right choice (ViewClickListener kind 12).
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new CorrectAnswerTask(viewModel, null));
            idle(600);
        }
        // Each answer came at once, so each scores the cap of 498.
        assertEquals(Long.valueOf(3 * 498L), viewModel.elapsedMillis.getValue());
        assertEquals(3, viewModel.difficulty);
        assertFalse(Unit.INSTANCE.equals(viewModel.getTimerStatus().getValue()));

        // The 22 s countdown (a wall-clock stopwatch) reaches 0: its last tick ends the round.
        viewModel.onTick(0L);
        assertEquals(Unit.INSTANCE, viewModel.getTimerStatus().getValue());
        assertEquals(3 * 498L, ((CalculationResult) viewModel.getResultData()).score);
    }
}
