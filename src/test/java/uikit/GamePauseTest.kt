/*
 * A Robolectric test opens the find-difference game with a Koin graph that holds its view model
 * and a sound player. The graph is started before each test and stopped after it. The test moves
 * the main looper's clock with idle() and presses the pause, resume and abort buttons. After each
 * step it checks the pause dialog's visibility and whether the view model's result repository
 * holds an active clock.
 */
package uikit

import android.content.Intent
import android.os.Looper
import android.view.View
import app.constant.GameInfo
import app.finddiff.FindDiffViewModel
import app.finddiff.IconResourceNames
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import sound.SoundPlayer
import java.time.Duration

/** The game frame's pause: the pause button stops the round's clock under the pause dialog; resume goes on, quit closes the screen. */
@RunWith(RobolectricTestRunner::class)
class GamePauseTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                // The view model takes its first argument from the parameters the activity passes
                // when it resolves it.
                viewModel { params -> FindDiffViewModel(params.get(), null, StatePair(), IconResourceNames()) }
                single { SoundPlayer(context, SettingsPrefs(context)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Advances the looper's clock by millis and runs every task that falls due in that span.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun thePauseButtonStopsTheClockUnderTheDialogResumeGoesOnAndQuitClosesTheScreen() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, FindDiffActivity::class.java)
        // The arguments go under the name of the activity's first delegated property, which is the
        // key the activity reads them from.
        ActivityArgumentDelegate.putArguments(intent, FindDiffActivity.delegatedProperties[0],
            GameArguments(GameInfo.FIND_DIFF, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(FindDiffActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val clock = activity.viewModel.resultRepository
            val dialog = activity.findViewById<View>(R.id.pauseDialog)
            // 2,700 ms is enough for the start countdown to finish and round 1's clock to start.
            idle(2_700) // the start countdown, then round 1 with its clock running
            assertTrue(clock.clock!!.isActive)
            assertEquals(View.GONE, dialog.visibility)

            activity.findViewById<View>(R.id.pauseButton).performClick()
            idle(100)
            assertEquals(View.VISIBLE, dialog.visibility)
            // While paused, the repository holds no clock at all rather than a stopped one.
            assertNull(clock.clock)

            activity.findViewById<View>(R.id.resumeButton).performClick()
            idle(100)
            assertEquals(View.GONE, dialog.visibility)
            // Resuming sets an active clock again.
            assertTrue(clock.clock!!.isActive)

            activity.findViewById<View>(R.id.pauseButton).performClick()
            // Abort is clicked straight after pause without idling, so the click runs while the
            // dialog is still being shown.
            activity.findViewById<View>(R.id.abortButton).performClick()
            idle(100)
            assertTrue(activity.isFinishing)
            // Quitting finishes the screen without opening any other activity, such as a result
            // screen.
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
