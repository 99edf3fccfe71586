package app.welrebex

import android.os.Looper
import androidx.room.Room
import app.constant.GameInfo
import app.geometry.MatrixPoint
import app.model2.GameArguments
import app.model2.NoArgs
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.KanaDictionary
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import words.Level
import app.data.WelreBexLoader
import info.velreto.braintraining.App
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The seek-words view model: with no play stored it starts on the starter board, whose shipped dictionary words are traced until level 1 ends and scores. */
@RunWith(RobolectricTestRunner::class)
class WelreBexRoundTest {
    @Test
    fun firstPlayGetsTheStarterBoardAndItsTwoWordsEndLevel1WithItsScore() {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        val dictionary = KanaDictionary(context)
        startKoin { modules(module { single { dictionary } }) }
        WelreBexLoader(App(), null).invokeSuspend(Unit) // the shipped word files, as App's start loads them
        stopKoin()
        val viewModel = WordGameViewModel(
            GameArguments(GameInfo.SEEK_WORDS, null, NoArgs.INSTANCE), null, app.flows.StatePair(),
            database.gameHistoryDao() as GameHistoryDao2, CrosswordBuilder(dictionary), dictionary
        )
        shadowOf(Looper.getMainLooper()).idle()
        val board = viewModel.board
        assertEquals(Level.LEVEL1, board.level)
        // や う さ ぎ い over か and ん: a word runs through neighbouring cells, diagonals too
        assertEquals(setOf("うさぎ", "さかや", "ぎいん", "かさん"), board.entries.map { (it as WordAndPoints).word.word }.toSet())
        assertTrue(viewModel.startEvent.value === board)

        // after the countdown, tracing や-う-さ is no word; う-さ-ぎ is found (one of the two level 1 asks for)
        viewModel.onTimeout()
        viewModel.currentWord.addAll(listOf(MatrixPoint(0, 0), MatrixPoint(1, 0), MatrixPoint(2, 0)))
        SubmitWordContinuation(viewModel, null).invokeSuspend(Unit)
        assertEquals(1, viewModel.wrongAttempts)
        viewModel.currentWord.addAll(listOf(MatrixPoint(1, 0), MatrixPoint(2, 0), MatrixPoint(3, 0)))
        SubmitWordContinuation(viewModel, null).invokeSuspend(Unit)
        assertEquals(listOf("うさぎ"), viewModel.foundWords.map { it.info.word })
        assertTrue(viewModel.currentWord.isEmpty())

        // さ-か-や, the second word, ends level 1 in 0 ms with no hint: 59876*10*100 / (0 + 10000)
        viewModel.startTimer.pause()
        viewModel.startTimer.elapsedMillis = 0L // the round's stopwatch held at 0 (no wall-clock time in the score)
        viewModel.currentWord.addAll(listOf(MatrixPoint(2, 0), MatrixPoint(1, 1), MatrixPoint(0, 0)))
        SubmitWordContinuation(viewModel, null).invokeSuspend(Unit)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(5987L, viewModel.elapsedTime.value)
        assertEquals(Level.LEVEL2, viewModel.levelConfig)
        // 1.1 s later the round's second board, a level-2 one laid from the dictionary, is dealt
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val second = viewModel.board
        assertEquals(Level.LEVEL2, second.level)
        assertEquals(2, viewModel.currentStep.value)
        assertTrue(second.entries.size >= Level.LEVEL2.minWordCount)
        database.close()
    }
}
