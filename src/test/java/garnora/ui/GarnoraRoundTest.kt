package garnora.ui

import android.content.Intent
import app.constant.GameInfo
import app.model2.GameArguments
import app.model2.NoArgs
import app.result.Garnora
import app.result.ResultArguments
import delegate.ActivityArgumentDelegate
import garnora.Hand
import garnora.Outcome
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import android.os.Looper

/** A Garnora round through its screen: the countdown's end shows an order, the hand buttons score. */
@RunWith(RobolectricTestRunner::class)
// The round's clock (app.matrix.CountdownTimer, 30 s) reads the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.matrix."])
class GarnoraRoundTest {

    @Before
    fun koin() {
        startKoin {
            modules(module {
                viewModel { params -> GarnoraViewModel(params.get(), null, app.flows.StatePair(), RoundHolder()) }
                // The frame's start countdown plays its sounds.
                single { sound.SoundPlayer(RuntimeEnvironment.getApplication(), app.prefs.SettingsPrefs(RuntimeEnvironment.getApplication())) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /** The one hand that meets the order against the enemy (rock 0, scissors 1, paper 2). */
    private fun answer(order: Outcome, enemy: Hand): Hand = when (order) {
        Outcome.WIN -> Hand.values()[(enemy.ordinal + 2) % 3]
        Outcome.LOSE -> Hand.values()[(enemy.ordinal + 1) % 3]
        Outcome.DRAW -> enemy
    }

    @Test
    fun rightHandWinsWrongHandCostsTimeAndTheResultCountsBoth() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, GarnoraActivity::class.java)
        val arguments = GameArguments(GameInfo.GARNORA, null, NoArgs.INSTANCE)
        ActivityArgumentDelegate.putArguments(intent, GarnoraActivity.delegatedProperties[0], arguments)
        Robolectric.buildActivity(GarnoraActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500)) // the start countdown (the frame's) ends
            shadowOf(Looper.getMainLooper()).idle()

            val order = viewModel.outcome.value as Outcome
            val enemy = viewModel.enemyHand.value as Hand
            val orderText = mapOf(Outcome.WIN to R.string.garnora_order_win, Outcome.LOSE to R.string.garnora_order_lose, Outcome.DRAW to R.string.garnora_order_draw)
            assertEquals(activity.getString(orderText.getValue(order)), activity.binding.order.text.toString())

            val buttons = mapOf(Hand.ROCK to activity.binding.rock, Hand.SCISSORS to activity.binding.scissors, Hand.PAPER to activity.binding.paper)
            viewModel.timeLeft.value = 1000L
            buttons.getValue(answer(order, enemy)).performClick()
            assertEquals(1, viewModel.wins)
            // a win adds a bonus of at most 137 ms and moves on to a new question
            val afterWin = viewModel.timeLeft.value as Long
            assertTrue(afterWin in 1001L..1137L)

            val next = answer(viewModel.outcome.value as Outcome, viewModel.enemyHand.value as Hand)
            buttons.getValue(Hand.values()[(next.ordinal + 1) % 3]).performClick()
            assertEquals(1, viewModel.losses)
            // the round's first miss at 800 ms or more costs 120 ms
            assertEquals(afterWin - 120L, viewModel.timeLeft.value)

            var shown: ResultArguments? = null
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            viewModel.onTick(0L) // time is up: the game-end animation, then its end carries the result on
            viewModel.refresh()
            assertNotNull(shown)
            val result = shown!!.gameResult as Garnora
            assertEquals(1, result.correctCount)
            assertEquals(1, result.incorrectCount)
            assertEquals(arguments, shown!!.gameArguments)

            // the result screen shows and saves the round; its details go to garnora_histories
            val opened = shadowOf(activity).nextStartedActivity
            testing.ResultScreen.checkSaved(opened, GameInfo.GARNORA, result.score)
            val database = org.koin.core.context.GlobalContext.get().get<info.velreto.braintraining.data.localstorage.AppDatabase>()
            database.query("SELECT correct_count, incorrect_count FROM garnora_histories", null).use { saved ->
                assertTrue(saved.moveToLast())
                assertEquals(listOf(1, 1), listOf(saved.getInt(0), saved.getInt(1)))
            }
        }
    }

    /** A miss costs more the more time is left, and twice as much from the round's second miss on. */
    @Test
    fun missPenaltiesFollowTheTimeLeftAndTheMissesOfTheRound() {
        val viewModel = GarnoraViewModel(GameArguments(GameInfo.GARNORA, null, NoArgs.INSTANCE), null, app.flows.StatePair(), RoundHolder())
        viewModel.outcome.value = Outcome.WIN
        viewModel.enemyHand.value = Hand.ROCK // only paper wins; rock loses
        fun missAt(timeLeft: Long?): Long? {
            viewModel.timeLeft.value = timeLeft
            viewModel.onPlayerChoice(Hand.ROCK)
            return viewModel.timeLeft.value as Long?
        }
        assertEquals(880L, missAt(1000L))
        assertEquals(760L, missAt(1000L))
        viewModel.attempts = 0
        assertEquals(440L, missAt(500L))
        assertEquals(380L, missAt(500L))
        viewModel.attempts = 0
        assertEquals(270L, missAt(300L))
        assertEquals(140L, missAt(200L))
        assertEquals(50L, missAt(100L)) // never below half of the time left
        assertEquals(null, missAt(null)) // no time yet: only the counters move
        assertEquals(8, viewModel.losses)
    }
}
