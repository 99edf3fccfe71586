/*
 * Advances the quiz: after the last segment it finishes and signals the gallery one second later;
 * otherwise, after 600 ms, it shows the next segment with fresh selection state.
 */
package app.quiz2

import app.livedata.track
import app.util.finishQuiz
import kotlinx.coroutines.delay

suspend fun WorkoutViewModel.nextQuestion() {
    if (index >= segments.size - 1) {
        finishQuiz()
        delay(1000)
        trainingComparatorGallery.value = Unit
    } else {
        delay(600L)
        index = index + 1
        selectedSegments = mutableListOf<Any?>()
        questionNumber.track(index + 1)
        updateQuestion.value = segments[index]
        stopwatch.reset()
        showKeys()
    }
}
