/*
 * Pauses both timers and emits a fail event, starts updateTapRate without waiting for it, then
 * resumes after 700 ms with a new question.
 */
package app.quiz

import androidx.lifecycle.viewModelScope
import app.util.DateUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun GarnoraGameViewModel.pauseGame() {
    countdown.pause()
    pacer.pause()
    failEvents.value = Unit
    viewModelScope.launch {
        updateTapRate()
    }
    delay(700)
    resumeIfPlaying()
    generateQuestion()
}
