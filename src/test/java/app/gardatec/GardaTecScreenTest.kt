package app.gardatec

import android.content.Intent
import android.os.Looper
import android.view.View
import app.constant.GameInfo
import app.geometry.MatrixPoint
import app.model2.GameArguments
import app.model2.NoArgs
import app.result.GardaTecResult
import app.result.ResultArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity
import info.velreto.braintraining.ui.result.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import info.velreto.braintraining.App
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/**
 * A touch-block round through its screen: on each of eight boards the lit blocks are tapped in their
 * order (the last board ends on a wrong tap); then the result screen opens with the round's result,
 * saves it and shows its score. The app's own Koin graph (App) serves the screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GardaTecScreenTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun eightBoardsTappedInOrderScoreTheirBlocksAndSpeedAndAWrongTapEndsABoard() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GardaTecActivity::class.java)
        val arguments = GameArguments(GameInfo.TOUCH_BLOCK, Date(), NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, GardaTecActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(GardaTecActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            var shown: ResultArguments? = null
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            idle(2_500) // the start countdown 3, 2, 1, then board 1
            var score = 0L
            var correct = 0
            var most = 0
            for (board in 1..8) {
                testing.waitUntil(100) { viewModel.hasStarted } // the board, then its blocks light up one by one
                @Suppress("UNCHECKED_CAST")
                val toTap = ArrayList(viewModel.finishEvent.value as List<MatrixPoint>)
                assertEquals("$board / 8", activity.findViewById<android.widget.TextView>(info.velreto.braintraining.R.id.touchBlockCount).text.toString())
                if (board == 1) {
                    // Level 1: the fixed 2 x 2 board, level + 2 = 3 of its blocks to remember.
                    assertEquals(4, activity.binding.container.childCount)
                    assertEquals(3, toTap.size)
                }
                val tap = { point: MatrixPoint -> (activity.board.viewAt(point) as View).performClick(); Unit }
                if (board < 8) {
                    toTap.forEach(tap)
                    idle(300)
                    // 25 a block, 21 a block with none left, and 10000 / the stopwatch's mean time a block.
                    val n = toTap.size
                    score += 46L * n + 10_000L / (viewModel.timer.elapsed() / n)
                    correct += n
                    most = maxOf(most, n)
                    assertEquals(board + 1, viewModel.level)
                } else {
                    // All but the last two right, then the last one while the one before it is due:
                    // a miss; one block was left, 25 + 7 a block found.
                    val n = toTap.size - 2
                    toTap.take(n).forEach(tap)
                    tap(toTap.last())
                    idle(300)
                    score += 32L * n
                    correct += n
                    assertEquals(8, viewModel.level)
                }
                assertEquals(score, viewModel.elapsedTime.value)
                idle(1_200)
            }
            var ended = false
            viewModel.timerStatus.observeForever { ended = true }
            idle(1_000)
            assertTrue(ended) // after board 8: the game-end animation, then the result screen
            idle(3_000)
            val result = shadowOf(activity).nextStartedActivity
            assertEquals(ResultActivity::class.java.name, result.component!!.className)
            assertEquals(GardaTecResult(score, correct, 1, most), shown!!.gameResult)
            assertEquals(arguments, shown!!.gameArguments)
            assertTrue(activity.isFinishing)

            // The result screen saves the round and shows its score.
            Robolectric.buildActivity(ResultActivity::class.java, result).setup().use { screen ->
                testing.waitUntil(50) { screen.get().binding.score.text.toString() == "%,d".format(score) }
                assertEquals("%,d".format(score), screen.get().binding.score.text.toString())
            }
            val saved = runBlocking { GlobalContext.get().get<AppDatabase>().gameHistoryDao().getByGame(GameInfo.TOUCH_BLOCK) }
            assertEquals(listOf(score), saved.map { it.score })
            // Its own history row keeps the count of blocks tapped right.
            GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
                .query("SELECT correct_count FROM touch_block_histories").use { it.moveToLast(); assertEquals(correct, it.getInt(0)) }
        }
    }
}
