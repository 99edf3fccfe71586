package app.welrebex

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.constant.GameInfo
import app.geometry.MatrixPoint
import app.model2.GameArguments
import app.model2.NoArgs
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.KanaDictionary
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import words.Level
import words.ProviderInfo
import words.ProviderKind

/** The seek-words view model: with no play stored it starts on the starter board, a traced dictionary word is found, a finished third board scores. */
@RunWith(RobolectricTestRunner::class)
class WelreBexRoundTest {
    @Test
    fun firstPlayGetsTheStarterBoardAndTheLastBoardScoresByTimeAndHints() {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        val dictionary = KanaDictionary(context)
        dictionary.kanaEntries["うさぎ"] = ProviderInfo("うさぎ", "兎", ProviderKind.HIGH)
        val viewModel = WordGameViewModel(
            GameArguments(GameInfo.SEEK_WORDS, null, NoArgs.INSTANCE), null, app.flows.StatePair(),
            database.gameHistoryDao() as GameHistoryDao2, CrosswordBuilder(dictionary), dictionary
        )
        shadowOf(Looper.getMainLooper()).idle()
        val board = viewModel.board
        assertEquals(Level.LEVEL1, board.level)
        assertEquals(listOf("うさぎ"), board.entries.map { (it as WordAndPoints).word.word })
        assertTrue(viewModel.startEvent.value === board)

        // after the countdown, tracing や-う-さ is no word; う-さ-ぎ is found (one of the two the board needs)
        viewModel.onTimeout()
        viewModel.currentWord.addAll(listOf(MatrixPoint(0, 0), MatrixPoint(1, 0), MatrixPoint(2, 0)))
        SubmitWordContinuation(viewModel, null).invokeSuspend(Unit)
        assertEquals(1, viewModel.wrongAttempts)
        viewModel.currentWord.addAll(listOf(MatrixPoint(1, 0), MatrixPoint(2, 0), MatrixPoint(3, 0)))
        SubmitWordContinuation(viewModel, null).invokeSuspend(Unit)
        assertEquals(listOf("うさぎ"), viewModel.foundWords.map { it.info.word })
        assertTrue(viewModel.currentWord.isEmpty())

        // third board solved in 0 ms with one hint: 59876*10*100 / (0 + 10000 + 20000)
        viewModel.startTimer.pause()
        viewModel.startTimer.elapsedMillis = 0L // the round's stopwatch held at 0 (no wall-clock time in the score)
        viewModel.hintCount = 1
        viewModel.currentStep.value = 3
        viewModel.viewModelScope.launch { WelreBexTimerCoroutine(viewModel) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1995L, viewModel.elapsedTime.value)
        assertEquals(Level.LEVEL2, viewModel.levelConfig)
        database.close()
    }
}
