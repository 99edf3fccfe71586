/*
 * Rewards a solved word. It pauses both timers, signals success and clears the text, then adds the
 * letter count to score and records the time. A quick answer with no mistakes raises the level,
 * and after 600 ms the next round starts.
 */
package app.anagram

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ViewUtils
import app.matrix.ElapsedTimer

internal suspend fun AnagramTimerCoroutine(viewModel: GameViewModel) {
    val viewModel1 = viewModel
    val status = viewModel1.state ?: return
    (viewModel1.timer() as ElapsedTimer).pause()
    val hintStatus = viewModel1.helper
    hintStatus.pause()
    viewModel1.cardsState3.setValue(true)
    val successAnimation = viewModel1.errorEvent
    val isVisible = Unit
    successAnimation.setValue(isVisible)
    val clearTextState = viewModel1.resetEvent
    clearTextState.setValue(isVisible)
    val questionLength = status.letters.size
    viewModel1.score += questionLength
    viewModel1.history.add(hintStatus.elapsed())
    val duration = hintStatus.elapsed()
    // A fast answer without mistakes raises the level
    val timeLimitForGrade = when (questionLength) {
        3 -> 5000L
        4 -> 6000L
        5 -> 7000L
        6 -> 8000L
        7 -> 8000L
        8 -> 8000L
        9 -> 8000L
        else -> 8000L
    }
    val thresholdString = viewModel1.matchCount
    // With 4 letters, no mistakes and 5500 ms taken, 5500 < 6000 raises resumeCount.
    val thresholdLong = thresholdString <= 0 && duration < timeLimitForGrade
    if (thresholdLong) {
        viewModel1.resumeCount++
    }
    val elapsedMs = hintStatus.elapsed()
    val difficultyFactor = when (questionLength) {
        3 -> 46000.0
        4 -> 46000.0
        5 -> 46000.0
        6 -> 56000.0
        7 -> 70000.0
        8 -> 90000.0
        9 -> 114000.0
        else -> 152000.0
    }
    // Points shrink with the time taken and the mistakes made, with a floor per letter
    val reward = (difficultyFactor / elapsedMs) * questionLength * 2.9
    val randomPart = reward / (viewModel1.matchCount + 1)
    val randomPartLong = randomPart.toLong()
    val minimumPoints = 9L * questionLength
    val finalScore = kotlin.math.max(randomPartLong, minimumPoints)
    @Suppress("UNCHECKED_CAST") ViewUtils.updateValue(viewModel1.elapsedTime as androidx.lifecycle.MutableLiveData<Long>, finalScore)
    // The pause lets the success signals show before the next board replaces them.
    delay(600L)
    viewModel1.viewModelScope.launch {
        AnagramRoundCoroutine(viewModel1)
    }
}
