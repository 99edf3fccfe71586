package app.mirror

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import app.board.Edge
import app.constant.GameInfo
import app.flows.StatePair
import app.geometry.Direction
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.MirrorPrefs
import app.result.Mirror
import app.result.ResultArguments
import app.achievements.getAll
import app.achievements.preferences
import app.velnovik.dao.GameSettingDao
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.mirror.MirrorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A mirror round through its screen: the tutorial board's right exit tapped (the ray drawn), wrong exits of the next five, the result screen. */
@RunWith(RobolectricTestRunner::class)
// The answer times (app.matrix.Stopwatch) read the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class MirrorRoundTest {

    @Before
    fun koin() {
        val prefs = MirrorPrefs(RuntimeEnvironment.getApplication())
        startKoin {
            modules(module {
                viewModel { params -> PlaybackViewModel(params.get(), null, StatePair(), MirrorLogger(prefs)) }
                // The frame's start countdown plays its sounds.
                single { sound.SoundPlayer(RuntimeEnvironment.getApplication(), app.prefs.SettingsPrefs(RuntimeEnvironment.getApplication())) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aRightExitScoresAndLevelsUpAWrongOneCountsAMiss() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, MirrorActivity::class.java)
        val arguments = GameArguments(GameInfo.MIRROR, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, MirrorActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(MirrorActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(2500) // the frame's start countdown ends: the first question
            idle(200)

            // The tutorial board: from the bottom of column 0, two mirrors send the ray out at the top of column 2.
            val first = viewModel.currentBoard!!
            assertEquals(Edge(Direction.DOWN, 0), first.edge)
            assertEquals(Edge(Direction.UP, 2), first.goal)
            // an exit slot on each side of each row and column of the 3 x 3 board, but the start
            assertEquals(11, activity.edgeViews.size)

            // The tap on the top exit of column 2, then the ray from the bottom of column 0, upwards.
            activity.edgeViews.first { it.edge == first.goal }.performClick()
            idle(3_000)
            assertEquals(1, viewModel.count)
            assertEquals(2, viewModel.totalReflections)
            // 2 points a reflection plus the speed points, within 67 to 727
            val score = viewModel.score.value!!
            assertTrue(score in 67L..727L)
            assertEquals(2, viewModel.level) // answered within 4 s
            assertEquals(2, viewModel.questionNumber.value)

            val second = viewModel.currentBoard!!
            activity.edgeViews.first { it.edge != second.goal }.performClick()
            idle(5_000)
            assertEquals(1, viewModel.missCount)
            assertEquals(score, viewModel.score.value)

            // Four more wrong exits: after the sixth question the board fades, the game-end animation, the result screen.
            for (number in 3..6) {
                activity.edgeViews.first { it.edge != viewModel.currentBoard!!.goal }.performClick()
                idle(5_000)
            }
            assertEquals(5, viewModel.missCount)
            idle(3_000)
            val opened = shadowOf(activity).nextStartedActivity
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            val result = shown.gameResult as Mirror
            assertEquals(score, result.score)
            assertEquals(1, result.correctCount)
            assertEquals(5, result.incorrectCount)
            assertEquals(2, result.totalReflectCount)
            testing.ResultScreen.checkSaved(opened, GameInfo.MIRROR, score)
            val detail = runBlocking { (GlobalContext.get().get<AppDatabase>().mirrorHistoryDao() as GameSettingDao).getAll(1) }.single()
            assertEquals(2, detail.totalReflectCount)
        }
    }

    @Test
    fun eachLevelsBoardHasItsSizeAndReflectionsAndItsGoalIsWhereTheRayLeaves() {
        val prefs = MirrorPrefs(RuntimeEnvironment.getApplication())
        prefs.preferences.edit().putBoolean("is_first_question_made", true).apply() // past the tutorial board
        val viewModel = PlaybackViewModel(GameArguments(GameInfo.MIRROR, null, NoArgs.INSTANCE), null, StatePair(), MirrorLogger(prefs))
        viewModel.isPaused.value = true
        val sizes = listOf(3 to 3, 4 to 4, 4 to 5, 5 to 5, 5 to 6, 6 to 6)
        val reflections = listOf(1..4, 4..6, 7..10, 11..14, 15..18, 19..999)
        for (level in 1..6) {
            viewModel.level = level
            viewModel.questionNumber.value = 0
            runBlocking { QuestionGenerator(viewModel, false).run() }
            val board = viewModel.currentBoard!!
            val grid = board.grid as app.matrix.Grid2D
            assertEquals(sizes[level - 1], grid.rowCount() to grid.columnCount()) // rows, columns
            assertTrue(board.reflectionCount in reflections[level - 1])
            // The ray from the start edge, turned by each mirror it meets, leaves at the goal.
            var direction = board.edge.direction.opposite()
            var point = when (board.edge.direction) {
                Direction.UP -> app.geometry.MatrixPoint(board.edge.index, 0)
                Direction.DOWN -> app.geometry.MatrixPoint(board.edge.index, grid.rowCount() - 1)
                Direction.LEFT -> app.geometry.MatrixPoint(0, board.edge.index)
                Direction.RIGHT -> app.geometry.MatrixPoint(grid.columnCount() - 1, board.edge.index)
            }
            var turns = 0
            while (grid.containsPoint(point)) {
                (grid.get(point) as app.board.MirrorType?)?.let { direction = it.reflect(direction); turns++ }
                point = point.next(direction)
            }
            assertEquals(Edge(direction, if (direction == Direction.UP || direction == Direction.DOWN) point.x else point.y), board.goal)
            assertEquals(board.reflectionCount, turns)
        }
    }
}
