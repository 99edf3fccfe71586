package app.finddiff

import androidx.lifecycle.MutableLiveData
import app.layout.GameTimerControls
import app.livedata.EventLiveData
import app.tracking.EventTracker
import app.util.ViewUtils
import finddiffmodel.FindDiffRound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sends one event (the callers' name for setValue). */
internal fun EventLiveData<*>.fire(value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (this as MutableLiveData<Any?>).value = value
}

/**
 * The game clock's tick (the view model's ElapsedTimer): the elapsed time goes to the time label
 * as minutes and seconds, "00:00" at the start.
 */
class ElapsedTimeText(private val timerText: MutableLiveData<Any?>) : (Long) -> Unit {
    override fun invoke(elapsedMillis: Long) {
        val seconds = elapsedMillis / 1000L
        timerText.value = String.format("%02d:%02d", seconds / 60L, seconds % 60L)
    }
}

/**
 * The countdown is over (onTimeout): the first round is shown and the clocks start, as
 * intervalAdjust does for each next round.
 */
class ActionSettingItem(
    private val viewModel: FindDiffViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { showFirstRound() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun showFirstRound() {
        val viewModel = viewModel
        val quiz = ViewUtils.intValue(viewModel.feedback) + 1
        val item = viewModel.rounds[quiz - 1] as FindDiffRound
        viewModel.currentRound = item
        EventTracker.setValue(quiz, viewModel.feedback)
        viewModel.score = 0
        delay(100L)
        viewModel.toastEvent.fire(item)
        viewModel.dialogEvent.fire(Unit)
        viewModel.ticker.reset()
        if (viewModel.isBusy.value == false) {
            GameTimerControls.resume(viewModel)
        }
        viewModel.isFinished = true
    }
}

/** A correct pick (ClickDispatcher kind 7): runs intervalAdjust, the round's end. */
class IntervalAdjustCoroutine(
    private val viewModel: FindDiffViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.intervalAdjust() }.startCoroutineUninterceptedOrReturn(continuation)
}
