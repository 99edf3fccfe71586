package app.history.enums

import android.os.Looper
import app.constant.GameInfo
import app.flows.StatePair
import app.model2.GameArguments
import app.model2.NoArgs
import app.sydador.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Order memory questions by stage: more customers and more choices once every seat is served first time. */
@RunWith(RobolectricTestRunner::class)
class ZalroLorRoundTest {

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun checkQuestion(question: Question, customers: Int, choices: Int) {
        assertEquals(customers, question.customers.size)
        assertEquals(customers, question.seats.size)
        assertEquals(choices, question.choices.size)
        // each seated customer's order is among the choices, pointing back at that seat
        for ((index, seat) in question.seats.withIndex()) {
            val choice = question.choices.single { it.correctSeatIndex == index }
            assertEquals(seat.customer.order, choice.order)
        }
    }

    @Test
    fun stageOneHasTwoCustomersAndThreeChoicesAndServingAllMovesToStageTwo() {
        val viewModel = OrderViewModel(GameArguments(GameInfo.ORDER_MEMORY, null, NoArgs.INSTANCE), null, StatePair())
        var shown: Any? = null
        viewModel.roundSignal.observeForever { shown = it }
        viewModel.onTimeout() // the end of the start countdown: the first question
        idle(100)
        val first = viewModel.question
        checkQuestion(first, 2, 3)
        assertEquals(1, viewModel.pendingAnswer.value)
        assertEquals(true, viewModel.questionVisible.value)
        idle(7_100) // two customers: 7 s to memorise, then the question is asked
        assertEquals(first, shown)
        assertEquals(0, viewModel.progress.value)

        first.seats.forEach { it.isCompleted = true }
        viewModel.checkAllSelected(first)
        idle(800)
        assertEquals(2, viewModel.stage)
        checkQuestion(viewModel.question, 3, 4)
        assertEquals(2, viewModel.pendingAnswer.value)
        assertTrue(viewModel.question !== first)
        assertNotNull(viewModel.resultData)
    }
}
