/*
 * Drives the order-memory screen through its first stage under Robolectric, with a Koin graph
 * started and stopped around each test. The main looper advances only when idle is called, so the
 * countdown, the memorising time and the stage change each happen only when the test moves the
 * clock. checkQuestion tests a question's shape, and the test then marks every seat served and
 * calls checkAllSelected to reach stage two.
 */
package app.history.enums

import android.content.Intent
import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.sydador.Question
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity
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
import java.time.Duration

/** Order memory questions by stage, through the screen: more customers and more choices once every seat is served first time. */
@RunWith(RobolectricTestRunner::class)
class ZalroLorRoundTest {

    @Before
    fun koin() {
        // startKoin here pairs with stopKoin in stop; Koin's global context refuses a second start
        // while one is running.
        startKoin {
            modules(module {
                // params.get() takes the first parameter passed where the view model is requested.
                // A fresh StatePair is built for each test.
                viewModel { params -> OrderViewModel(params.get(), null, StatePair()) }
                // The frame's start countdown plays its sounds.
                single { sound.SoundPlayer(RuntimeEnvironment.getApplication(), app.prefs.SettingsPrefs(RuntimeEnvironment.getApplication())) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * idleFor runs every main-looper task due within the span and moves Robolectric's clock
     * forward by it.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Customers and seats must match in count. The calls here expect one more choice than
     * customers: 2 and 3, then 3 and 4.
     */
    private fun checkQuestion(question: Question, customers: Int, choices: Int) {
        assertEquals(customers, question.customers.size)
        assertEquals(customers, question.seats.size)
        assertEquals(choices, question.choices.size)
        // each seated customer's order is among the choices, pointing back at that seat
        for ((index, seat) in question.seats.withIndex()) {
            // single throws unless exactly one choice points at this seat index. With two seats
            // and three choices, the third choice must carry some other index.
            val choice = question.choices.single { it.correctSeatIndex == index }
            assertEquals(seat.customer.order, choice.order)
        }
    }

    @Test
    fun stageOneHasTwoCustomersAndThreeChoicesAndServingAllMovesToStageTwo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalroLorActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, ZalroLorActivity.delegatedProperties[0], GameArguments(GameInfo.ORDER_MEMORY, null, NoArgs.INSTANCE))
        val controller = Robolectric.buildActivity(ZalroLorActivity::class.java, intent).setup()
        val viewModel = controller.get().viewModel
        var shown: Any? = null
        viewModel.roundSignal.observeForever { shown = it }
        idle(2500) // the frame's start countdown ends: the first question
        idle(100)
        val first = viewModel.question
        checkQuestion(first, 2, 3)
        // pendingAnswer reads 1 at stage one and 2 after the stage change.
        assertEquals(1, viewModel.pendingAnswer.value)
        assertEquals(true, viewModel.questionVisible.value)
        idle(9_000) // two customers: 7 s to memorise (in 50 ms steps), then the question is asked
        assertEquals(first, shown)
        assertEquals(0, viewModel.progress.value)

        // Marks every seat served directly rather than by taps, so checkAllSelected sees a fully
        // answered question.
        first.seats.forEach { it.isCompleted = true }
        viewModel.checkAllSelected(first)
        idle(800)
        assertEquals(2, viewModel.stage)
        checkQuestion(viewModel.question, 3, 4)
        assertEquals(2, viewModel.pendingAnswer.value)
        // The !== check compares references, so stage two must build a new Question object.
        assertTrue(viewModel.question !== first)
        assertNotNull(viewModel.resultData)
        // Without a use block, the controller is closed by hand so the activity is destroyed.
        controller.close()
    }
}
