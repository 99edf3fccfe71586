package app.crossing

import androidx.lifecycle.viewModelScope
import crossing.CrossingQuestion
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun QuizViewModel.delayedTimerStart(question: CrossingQuestion) {
    // Layout and timer start only after a fixed 2 s pause.
    delay(2000L)

    applyLayout(question.startPoint)

    val q = state ?: return
    // counts the remaining time down every 100 ms
    job = viewModelScope.launch {
        delay(100L)
        // Runs until the job is cancelled. At zero or below, the layout is reapplied every tick.
        while (true) {
            duration -= 100L
            if (duration <= 0) {
                applyLayout(q.startPoint)
            }
            delay(100L)
        }
    }
}

/** Runs delayedTimerStart as a coroutine body (QuizViewModel.loadQuestion); completion is not used. */
class DelayedTimerStart(private val viewModel: QuizViewModel, private val question: CrossingQuestion, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedTimerStart(question)
}

/** The timer's countdown loop alone, restarted by QuizViewModel.onRestart; completion is not used. */
class TimerTickLoop(private val viewModel: QuizViewModel, private val question: CrossingQuestion, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        while (true) {
            viewModel.duration -= 100L
            if (viewModel.duration <= 0) {
                viewModel.applyLayout(question.startPoint)
            }
            delay(100L)
        }
    }
}
