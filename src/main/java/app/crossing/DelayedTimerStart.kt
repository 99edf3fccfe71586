package app.crossing

import androidx.lifecycle.viewModelScope
import crossing.CrossingQuestion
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
