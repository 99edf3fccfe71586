package app.levels

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.renlevik.RenleVikCellState
import app.renlevik.RenleVikPiece
import app.result.RenleVikResult
import app.result.ResultArguments
import app.velnovik.dao.GameHistoryDao2
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A block-fit round through its view model: five boards, each filled with its pieces at their
 * places within four seconds, scored and followed by the next until the round ends.
 */
@RunWith(RobolectricTestRunner::class)
class RenleVikRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun fiveQuicklyFilledBoardsGrowAndScoreByTheirSizeClass() {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val tracker = AnalyticsTracker(app, database.obviViaLevelHistoryDao(), database.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
        val arguments = GameArguments(GameInfo.BLOCK_FIT, null, NoArgs.INSTANCE)
        val viewModel = LevelViewModel(arguments, tracker, StatePair(), LevelGenerator(app))
        var shown: ResultArguments? = null
        var ended = false
        viewModel.secondTimer.observeForever { shown = it as ResultArguments }
        viewModel.timerStatus.observeForever { ended = true }

        viewModel.onTimeout() // the end of the start countdown: board 1
        idle(0)
        var pieces = 0
        for (board in 1..5) {
            val plan = viewModel.currentPlan!!
            assertEquals(board, viewModel.countLabel.value)
            // The board's size class grows with each quick board: 1 up to 8 open cells, ...
            val sizeClass = minOf(board, 4)
            assertEquals(sizeClass, when (plan.table.size) { in 0..8 -> 1; in 9..12 -> 2; in 13..18 -> 3; else -> 4 })
            // Solved in four seconds (the stopwatch reads the wall clock, so it is set).
            viewModel.disposables.pause()
            viewModel.disposables.elapsedMillis = 4_000
            // Every piece fits at its top-left point, and together they fill the board.
            for (piece in plan.pieces as List<RenleVikPiece>) {
                assertTrue(plan.table.place(piece.topLeftPoint, piece))
            }
            assertFalse(plan.table.map.data.flatten().any { it == RenleVikCellState.EMPTY })
            pieces += plan.pieces.size
            viewModel.viewModelScope.launch { scoreTickJob(viewModel) }
            idle(700)
        }
        idle(200)
        assertTrue(ended) // after board 5: the game-end animation, whose end carries the result on
        viewModel.refresh()

        val result = shown!!.gameResult as RenleVikResult
        // speed / 4 s * size class * 21.2 per board: 243 + 593 + 1049 + 1611, then 2014 for step 5.
        assertEquals(243L + 593 + 1049 + 1611 + 2014, result.score)
        assertEquals(pieces, result.pieceCount)
        assertEquals(0, result.hintCount)
        assertEquals(4000.0, result.averageTimeMilliseconds!!, 0.0)
        assertEquals(arguments, shown!!.gameArguments)
        database.close()
    }
}
