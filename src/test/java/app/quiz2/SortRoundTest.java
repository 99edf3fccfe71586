package app.quiz2;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.room.Room;

import java.time.Duration;
import java.util.Date;

import app.constant.GameInfo;
import app.model2.GameArguments;
import app.model2.NoArgs;
import app.result.SortResult;
import app.sortquiz.SortItem;
import app.sortquiz.SortQuestion;
import app.velnovik.dao.GameHistoryDao2;
import info.velreto.braintraining.data.localstorage.AppDatabase;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SortRoundTest {

    private static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aFirstPlayIsTheTenFixedQuestionsAndQuickRightOrdersScoreTheCapEach() throws InterruptedException {
        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        WorkoutViewModel viewModel = new WorkoutViewModel(new GameArguments(GameInfo.SORT, new Date(), NoArgs.INSTANCE), null, null,
                new GameHistoryDao2(database), new QuestionFactory(RuntimeEnvironment.getApplication()));
        // No Sort history yet: the fixed set (the history query answers on Room's executor).
        for (int wait = 0; wait < 100 && viewModel.segments.isEmpty(); wait++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals(10, viewModel.segments.size());
        assertEquals("小さい", ((SortQuestion) viewModel.segments.get(0)).text);

        viewModel.onTimeout();
        for (int question = 0; question < 10; question++) {
            SortQuestion current = (SortQuestion) viewModel.segments.get(viewModel.currentIndex);
            for (SortItem item : current.order) {
                viewModel.onItemSelected(current.items.indexOf(item));
            }
            idle(700);
        }
        idle(1000);

        // Every order was tapped at once, so each question scores the cap of 637.
        SortResult result = (SortResult) viewModel.getResultData();
        assertEquals(6370L, result.score);
        assertEquals(10, result.correctCount);
        assertEquals(0, result.incorrectCount);
        assertEquals(Unit.INSTANCE, viewModel.getTimerStatus().getValue());
        database.close();
    }
}
