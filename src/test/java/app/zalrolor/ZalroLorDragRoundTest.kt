package app.zalrolor

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.constant.GameInfo
import app.flows.StatePair
import app.history.enums.OrderViewModel
import app.model2.GameArguments
import app.model2.NoArgs
import app.result.ResultArguments
import app.result.ZalroLor
import app.sydador.Question
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity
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
import java.time.Duration

/** A whole order memory round on the screen: each dish dragged from the choices onto the seat of the customer who ordered it (one wrong dish), six questions, then the result saved. */
@RunWith(RobolectricTestRunner::class)
// The answer time (app.history.enums.OrderViewModel, System.currentTimeMillis) reads the clock the test moves.
@org.robolectric.annotation.Config(instrumentedPackages = ["app.history.enums."])
class ZalroLorDragRoundTest {

    @Before
    fun koin() {
        startKoin {
            modules(module {
                viewModel { params -> OrderViewModel(params.get(), null, StatePair()) }
                single { sound.SoundPlayer(RuntimeEnvironment.getApplication(), app.prefs.SettingsPrefs(RuntimeEnvironment.getApplication())) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Drags the choice tile so that its centre lands on the seat's centre. */
    private fun drag(choice: View, seat: View) {
        val dx = (seat.left + seat.width / 2) - (choice.left + choice.width / 2)
        val dy = (seat.top + seat.height / 2) - (choice.top + choice.height / 2)
        touch(choice, MotionEvent.ACTION_DOWN, 0f, 0f)
        touch(choice, MotionEvent.ACTION_MOVE, dx.toFloat(), dy.toFloat())
        touch(choice, MotionEvent.ACTION_UP, dx.toFloat(), dy.toFloat())
    }

    @Test
    fun everyDishDraggedToItsCustomerScoresAndTheRoundEndsWithTheResult() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZalroLorActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, ZalroLorActivity.delegatedProperties[0], GameArguments(GameInfo.ORDER_MEMORY, null, NoArgs.INSTANCE))
        Robolectric.buildActivity(ZalroLorActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.viewModel
            var asked: Question? = null
            viewModel.roundSignal.observeForever { asked = it as Question }
            var shown: ResultArguments? = null
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            idle(2500) // the frame's start countdown

            var served = 0
            for (stage in 1..6) {
                testing.waitUntil(50) { asked != null } // memorising, then the seats and choices
                val question = asked!!
                asked = null
                idle(300)
                assertEquals(stage + 1, question.seats.size)
                assertEquals(View.VISIBLE, activity.binding.answerArea.visibility)
                for ((seatIndex, seatView) in activity.seatViews.withIndex()) {
                    val choiceIndex = question.choices.indexOfFirst { it?.correctSeatIndex == seatIndex }
                    idle(100)
                    if (stage == 6 && seatIndex == 0) {
                        // A dish the customer did not order: the seat gets its own and the score loses an eleventh, at most 88.
                        val wrong = question.choices.indexOfFirst { it != null && it.order != question.seats[0].customer.order }
                        val before = viewModel.elapsedTimer.value as Long
                        drag(activity.choiceViews[wrong]!!, seatView)
                        idle(300)
                        assertEquals(before - minOf(88L, before / 11), viewModel.elapsedTimer.value)
                    } else {
                        drag(activity.choiceViews[choiceIndex]!!, seatView)
                        idle(300)
                        served++
                    }
                    assertTrue(seatView.seat.isCompleted)
                    assertNull(activity.choiceViews[choiceIndex]) // the used dish left the choices
                    assertEquals(served, viewModel.correctCount)
                }
            }
            testing.waitUntil(50) { shown != null }
            val result = shown!!.gameResult as ZalroLor
            assertEquals(26, result.correctCount) // 2 to 7 customers over the six questions, one served wrong
            assertEquals(1, result.incorrectCount)
            // Each dish scores 25 a customer (4.7 from five to seven), more for a question's last two, plus a speed bonus of at most 31.
            assertTrue(result.score >= 26 * 50 - 88)
            testing.ResultScreen.checkSaved(shadowOf(activity).nextStartedActivity, GameInfo.ORDER_MEMORY, result.score)
            val db = org.koin.core.context.GlobalContext.get().get<info.velreto.braintraining.data.localstorage.AppDatabase>()
            db.openHelper.readableDatabase.query("SELECT score, incorrect_count FROM order_memory_histories ORDER BY id DESC").use { row ->
                assertTrue(row.moveToFirst())
                assertEquals(result.score, row.getLong(0))
                assertEquals(1, row.getInt(1))
            }
        }
    }
}
