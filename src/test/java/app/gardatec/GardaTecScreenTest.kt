package app.gardatec

import android.content.Intent
import android.os.Looper
import android.view.View
import app.constant.GameInfo
import app.geometry.MatrixPoint
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import sound.SoundPlayer
import java.time.Duration
import java.util.Date

/** A touch-block round through its screen: the lit blocks tapped in their order win the round, a wrong tap is a miss. */
@RunWith(RobolectricTestRunner::class)
class GardaTecScreenTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theLitBlocksTappedInOrderWinTheRoundAndAWrongTapIsAMiss() {
        val app = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params -> GardaTecViewModel(params.get(), null, null, GardaTecTables(app)) }
            })
        }
        val intent = Intent(app, GardaTecActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, GardaTecActivity.delegatedProperties[0], GameArguments(GameInfo.TOUCH_BLOCK, Date(), NoArgs.INSTANCE))
        Robolectric.buildActivity(GardaTecActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            idle(100)
            viewModel.onTimeout() // the end of the start countdown: the first board
            idle(1_100)
            // Level 1: the fixed 2 x 2 board on screen, level + 2 = 3 of its blocks to remember.
            assertEquals(4, activity.binding.container.childCount)
            @Suppress("UNCHECKED_CAST")
            val toTap = ArrayList(viewModel.finishEvent.value as List<MatrixPoint>)
            assertEquals(3, toTap.size)
            idle(1_500) // the blocks light up one by one; then the taps count
            assertTrue(viewModel.hasStarted)

            for (point in toTap) {
                (activity.board.viewAt(point) as View).performClick()
            }
            idle(300)
            // 3 blocks x 25 + 3 x 21 with no block left, plus the speed bonus; then level 2's board.
            assertTrue((viewModel.elapsedTime.value as Long) >= 138L)
            assertEquals(3, viewModel.correctCount)
            assertEquals(2, viewModel.level)

            idle(3_500) // level 2's blocks light up
            val due = viewModel.selected[0] as MatrixPoint
            val wrong = (0 until viewModel.grid.let { (it as app.matrix.Grid2D).columnCount() })
                .map { MatrixPoint(it, 0) }.first { it != due && activity.board.viewAt(it) != null }
            (activity.board.viewAt(wrong) as View).performClick()
            idle(300)
            assertEquals(1, viewModel.wrongCount)
        }
    }
}
