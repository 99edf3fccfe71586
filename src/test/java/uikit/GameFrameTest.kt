package uikit

import android.content.Intent
import android.os.Looper
import android.view.View
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.ResultArguments
import app.welravio.WelraVioViewModel
import app.welravio.model.MoleCharacter
import app.welravio.model.MoleKind
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity
import info.velreto.braintraining.ui.result.ResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** The shared game frame: the start countdown starts the round, its end plays the end animation and opens the result screen. */
@RunWith(RobolectricTestRunner::class)
// The round's clock (app.matrix.CountdownTimer, 40 s) reads the clock the test moves, so the round
// ends only when the test says so.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class GameFrameTest {

    @Before
    fun koin() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            modules(module {
                viewModel { params -> WelraVioViewModel(params.get(), null, StatePair()) }
                single { SoundPlayer(context, SettingsPrefs(context)) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theCountdownStartsTheRoundAndItsEndOpensTheResultScreenWithTheScore() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, WelraVioActivity::class.java)
        val arguments = GameArguments(GameInfo.WHACK_A_MOLE, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, WelraVioActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(WelraVioActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            // 3, 2, 1 over the screen; the round has not started yet.
            assertEquals(View.VISIBLE, activity.getCountDownView().visibility)
            assertNull(viewModel.gameJob)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            assertNotNull(viewModel.gameJob)

            viewModel.hit(MoleCharacter(0, MoleKind.KIND1, true, false, false))
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.onTick(0L) // time is up
            // The end animation starts at once (the main looper has not run since): no result yet.
            assertEquals(View.VISIBLE, activity.getGameEndView().visibility)
            assertNull(shadowOf(activity).nextStartedActivity)
            // The end animation, then the result screen with the round's arguments and result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(ResultActivity::class.java.name, opened.component!!.className)
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            assertEquals(arguments, shown.gameArguments)
            assertEquals(50L, shown.gameResult.score)
            assertEquals(true, activity.isFinishing)
        }
    }
}
