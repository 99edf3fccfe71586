package app.quiz

import app.livedata.EventLiveData
import app.matrix.Player
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched with each new question: the timeout event after 200 ms (delayedRefresh). */
class DelayedRefreshCoroutine(
    private val viewModel: GarnoraGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.delayedRefresh() }.startCoroutineUninterceptedOrReturn(continuation)
}

// The names the Calculation game's coroutines give to GarnoraGameViewModel's members.

/** The 22 s countdown of the round (the view model's timer). */
internal val GarnoraGameViewModel.countdown: Player
    get() = timer

/** The question tier (difficulty), raised by each level-up. */
internal var GarnoraGameViewModel.level: Int
    get() = difficulty
    set(value) {
        difficulty = value
    }

/** The reaction times, whose average goes into the result (pendingEntries). */
@Suppress("UNCHECKED_CAST")
internal val GarnoraGameViewModel.history: MutableList<Any?>
    get() = pendingEntries as MutableList<Any?>

/** Sent with a level-up (the second of the timer pair; the first is sent for a tap). */
@Suppress("UNCHECKED_CAST")
internal val GarnoraGameViewModel.resultEvents: EventLiveData<Any?>
    get() = resetEvents as EventLiveData<Any?>

/** After the pause between questions: the countdown runs on unless the game is paused. */
internal fun GarnoraGameViewModel.resumeIfPlaying() {
    if (paused.value == false) {
        resumeTimer()
    }
}

/** Records a tap and its rate bonus (TapRateUpdater's body). */
internal fun GarnoraGameViewModel.updateTapRate() {
    TapRateUpdater(this, null).invokeSuspend(Unit)
}

/** Whether a tap on a choice is judged now (the view model's active flag). */
internal val GarnoraGameViewModel.isAnswerable: Boolean
    get() = active

/** The question on screen. */
internal val GarnoraGameViewModel.currentQuestion: calculation.CalculationQuestion?
    get() = question

/** A right choice (the answer handler): updateLevel. */
class CorrectAnswerTask(
    private val viewModel: GarnoraGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.updateLevel() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A wrong choice (the answer handler): pauseGame, as when the formula reaches the bottom. */
class WrongAnswerTask(
    private val viewModel: GarnoraGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.pauseGame() }.startCoroutineUninterceptedOrReturn(continuation)
}
