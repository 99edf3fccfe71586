package app.levels

import app.renlevik.RenleVikQuestion
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.renlevik.RenleVikCellState
import app.result.RenleVikResult
import app.result.ResultArguments
import app.velnovik.dao.GameHistoryDao2
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renlevik.BlockPieceView
import sound.SoundPlayer
import java.time.Duration

/**
 * A block-fit round through its screen: on each of five boards every piece is dragged to its place
 * (on the first, the hint places one), the board fills within four seconds, is scored and followed
 * by the next until the round ends.
 */
@RunWith(RobolectricTestRunner::class)
class RenleVikRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun touch(view: BlockPieceView, action: Int, x: Int, y: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x.toFloat(), y.toFloat(), 0))

    @Test
    fun fiveBoardsFilledByDraggingAndAHintGrowAndScoreByTheirSizeClass() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val database = get<AppDatabase>()
                    val tracker = AnalyticsTracker(app, database.obviViaLevelHistoryDao(), database.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
                    // Boards are random; one made of a single piece would be filled by the hint
                    // alone, so the round here draws boards of two pieces or more.
                    val generator = LevelGenerator(app)
                    generator.levelMap = object : AbstractMap<Int, List<RenleVikQuestion>>() {
                        override val entries get() = emptySet<Map.Entry<Int, List<RenleVikQuestion>>>()
                        override fun get(key: Int) = listOf(generateSequence { generator.generateLevel(key) }.first { it.pieces.size > 1 })
                    }
                    LevelViewModel(params.get(), tracker, StatePair(), generator)
                }
            })
        }
        val intent = Intent(app, RenleVikActivity::class.java)
        val arguments = GameArguments(GameInfo.BLOCK_FIT, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, RenleVikActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(RenleVikActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            var shown: ResultArguments? = null
            var ended = false
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            viewModel.timerStatus.observeForever { ended = true }

            idle(3_000) // the start countdown 3, 2, 1, then board 1
            var pieces = 0
            for (board in 1..5) {
                idle(100)
                val plan = viewModel.currentPlan!!
                assertEquals(board, viewModel.countLabel.value)
                // The board's size class grows after each quick board without a hint: 1 up to 8
                // open cells, ...
                assertEquals(listOf(1, 1, 2, 3, 4)[board - 1], when (plan.table.size) { in 0..8 -> 1; in 9..12 -> 2; in 13..18 -> 3; else -> 4 })
                val table = activity.tableView!!
                assertEquals(plan.pieces.size, activity.pieceViews.size)
                // Solved in four seconds (the stopwatch reads the wall clock, so it is set).
                viewModel.disposables.pause()
                viewModel.disposables.elapsedMillis = 4_000
                if (board == 2) {
                    // A piece let go off the board goes back to its place at half size.
                    val pieceView = activity.pieceViews.first()
                    touch(pieceView, MotionEvent.ACTION_DOWN, pieceView.left + 1, pieceView.top + 1)
                    touch(pieceView, MotionEvent.ACTION_MOVE, pieceView.left + 6, pieceView.top + 1_000)
                    touch(pieceView, MotionEvent.ACTION_UP, pieceView.left + 6, pieceView.top + 1_000)
                    idle(300)
                    val params = pieceView.layoutParams as android.view.ViewGroup.MarginLayoutParams
                    assertEquals(listOf(pieceView.position.x, pieceView.position.y, pieceView.pieceWidth), listOf(params.marginStart, params.topMargin, params.width))
                    assertTrue(pieceView.initialPosition && pieceView.active)
                }
                if (board == 1) {
                    val hint = activity.findViewById<android.widget.Button>(info.velreto.braintraining.R.id.blockFitHintButton)
                    hint.performClick()
                    assertFalse(hint.isEnabled)
                    idle(300)
                    assertEquals(1, activity.pieceViews.count { !it.active }) // one piece is in its place
                    idle(1_000)
                    assertTrue(hint.isEnabled)
                }
                for (pieceView in activity.pieceViews.filter { it.active }) {
                    // Held, a piece is drawn at double size about its centre; it is dragged so that
                    // its first block lies over the board cell of its top-left point.
                    val target = pieceView.piece.topLeftPoint
                    val cell = table.cellSize
                    val left = table.left + table.padding + target.x * cell - pieceView.smallPadding * 2
                    val top = table.top + table.padding + target.y * cell - pieceView.smallPadding * 2
                    val x = pieceView.left + 1
                    val y = pieceView.top + 1
                    touch(pieceView, MotionEvent.ACTION_DOWN, x, y)
                    touch(pieceView, MotionEvent.ACTION_MOVE, x + left - pieceView.scaledLeft, y + top - pieceView.scaledTop)
                    touch(pieceView, MotionEvent.ACTION_UP, x + left - pieceView.scaledLeft, y + top - pieceView.scaledTop)
                    idle(0)
                }
                assertFalse(plan.table.map.data.flatten().any { it == RenleVikCellState.EMPTY })
                pieces += plan.pieces.size
                idle(700)
            }
            idle(200)
            assertTrue(ended) // after board 5: the game-end animation, then the result screen
            assertEquals("3,617", activity.findViewById<android.widget.TextView>(info.velreto.braintraining.R.id.blockFitScore).text.toString())
            idle(3_000)
            val opened = shadowOf(activity).nextStartedActivity

            val result = shown!!.gameResult as RenleVikResult
            // speed / 4 s * size class * 21.2 per board, halved by board 1's hint: 121, then 243,
            // 593, 1049 and 1611.
            assertEquals(121L + 243 + 593 + 1049 + 1611, result.score)
            assertEquals(pieces, result.pieceCount)
            assertEquals(1, result.hintCount)
            assertEquals(4000.0, result.averageTimeMilliseconds!!, 0.0)
            assertEquals(arguments, shown!!.gameArguments)
            testing.ResultScreen.checkSaved(opened, GameInfo.BLOCK_FIT, result.score)
            // Its own history row keeps the count of pieces placed.
            org.koin.core.context.GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
                .query("SELECT piece_count FROM block_fit_histories").use { it.moveToLast(); assertEquals(pieces, it.getInt(0)) }
        }
    }
}
