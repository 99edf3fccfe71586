/*
 * Plays a whack-a-mole round through its activity under Robolectric. Each test moves the main
 * looper's clock to get past the start countdown, then calls the view model's hit and onTick
 * directly and checks the counters and the score, which is held in elapsedMillis. The first test
 * follows the round to the result screen and the saved history row. Koin is started before each
 * test and stopped after it, so every test builds its activity and view model in a fresh
 * container.
 */
package app.welravio

import android.content.Intent
import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.result.ResultArguments
import app.result.WelraVioResult
import app.achievements.getAll
import app.velnovik.dao.WelraVioHistoryDao
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import app.welravio.model.MoleCharacter
import app.welravio.model.MoleKind
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.prefs.SettingsPrefs
import sound.SoundPlayer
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

/** A whack-a-mole round through its screen: hits of a scoring and a nuisance character, then time up. */
@RunWith(RobolectricTestRunner::class)
// The round's clock (app.matrix.CountdownTimer, 40 s) reads the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class WelraVioRoundTest {

    @Before
    fun koin() {
        // Koin's global context can hold one started application at a time, which is why stop()
        // must run after every test.
        startKoin {
            modules(module {
                // A single sound player shared by everything in the container, built on the
                // application and its settings prefs.
                single { SoundPlayer(RuntimeEnvironment.getApplication(), SettingsPrefs(RuntimeEnvironment.getApplication())) }
                // The view model gets the first parameter the activity supplies when it asks Koin
                // for it, plus a null and a fresh StatePair.
                viewModel { params -> WelraVioViewModel(params.get(), null, StatePair()) }
            })
        }
    }

    @After
    fun stop() {
        // Without this, the next test's startKoin would find a container already started and fail.
        stopKoin()
    }

    @Test
    fun aHitScoresANuisanceCostsNinePercentAndTheResultCountsBoth() {
        val context = RuntimeEnvironment.getApplication()
        // The game arguments travel on the intent under the key of the activity's first delegated
        // property, where the activity reads them back; the same object is expected again in the
        // result.
        val intent = Intent(context, WelraVioActivity::class.java)
        val arguments = GameArguments(GameInfo.WHACK_A_MOLE, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, WelraVioActivity.delegatedProperties[0], arguments)
        // setup() takes the activity through its start-up lifecycle, and use closes the controller
        // when the block ends.
        Robolectric.buildActivity(WelraVioActivity::class.java, intent).setup().use { controller ->
            val viewModel = controller.get().viewModel
            // during the start countdown the twelve holes are laid out on the board (WelraVioHandler 4)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600))
            // After 1,600 ms the board has a view in each hole slot.
            assertTrue(controller.get().holeViews.all { it != null })
            // Together with the 1,600 ms before, 2,500 ms have passed since setup.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)) // the frame's start countdown ends: the clock and the spawn loop run

            // A KIND1 character up in hole 0 at hit count 0: base 50 times 1.0.
            viewModel.hit(MoleCharacter(0, MoleKind.KIND1, true, false, false))
            // idle() runs the tasks already due without moving the clock.
            shadowOf(Looper.getMainLooper()).idle()
            // elapsedMillis carries the score, not a time.
            assertEquals(50L, viewModel.elapsedMillis)
            assertEquals(1, viewModel.hitCount)

            // A nuisance (KIND4) takes 9 %, truncated: 50 - 4.
            viewModel.hit(MoleCharacter(1, MoleKind.KIND4, true, false, false))
            shadowOf(Looper.getMainLooper()).idle()
            // 9 % of 50 is 4.5, which truncates to 4, leaving 46.
            assertEquals(46L, viewModel.elapsedMillis)
            // The nuisance hit is counted as a miss, not as a hit.
            assertEquals(1, viewModel.missCount)
            // A character that is not up scores nothing.
            viewModel.hit(MoleCharacter(2, MoleKind.KIND1, false, false, false))
            // Four seconds pass with the count still at one hit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertEquals(1, viewModel.hitCount)

            // Calling onTick with 0 ends the round without waiting out its 40 seconds.
            viewModel.onTick(0L) // time is up: the game-end animation, then the result screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_000))
            // The time view shows the clock's last value of 0.
            assertEquals("0", controller.get().binding.time.let { (it as android.widget.TextView).text.toString() })
            val opened = shadowOf(controller.get()).nextStartedActivity
            // The result activity reads its arguments under its own first delegated property's
            // name.
            val shown = opened.getParcelableExtra<ResultArguments>(ResultActivity.delegatedProperties[0].name)!!
            val result = shown.gameResult as WelraVioResult
            assertEquals(46L, result.score)
            assertEquals(1, result.correctCount)
            // The single nuisance hit becomes the result's incorrect count.
            assertEquals(1, result.incorrectCount)
            assertEquals(arguments, shown.gameArguments)
            testing.ResultScreen.checkSaved(opened, GameInfo.WHACK_A_MOLE, 46L)
            // The history row is read back from the database in Koin's global container; single()
            // fails unless exactly one row is returned.
            val detail = runBlocking { (GlobalContext.get().get<AppDatabase>().welraVioHistoryDao() as WelraVioHistoryDao).getAll(1) }.single()
            assertEquals(1, detail.incorrectCount)
        }
    }

    @Test
    fun theHitsSoFarRaiseTheMultiplierOfTheBase() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WelraVioActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, WelraVioActivity.delegatedProperties[0], GameArguments(GameInfo.WHACK_A_MOLE, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(WelraVioActivity::class.java, intent).setup().use { controller ->
            val viewModel = controller.get().viewModel
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600)) // the holes are laid out
            // Setting the count directly stands in for ten earlier hits.
            viewModel.hitCount = 10
            viewModel.hit(MoleCharacter(0, MoleKind.KIND2, true, false, false))
            shadowOf(Looper.getMainLooper()).idle()
            // With hitCount at 10, this hit is the 11th, so the multiplier is 1.4: 200 × 1.4 =
            // 280.
            assertEquals(280L, viewModel.elapsedMillis) // KIND2's 200 times 1.4 (11 to 12 hits)
            assertEquals(11, viewModel.hitCount)
        }
    }
}
