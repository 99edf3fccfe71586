/*
 * Ends a timed round: pauses the result repository and ticker, fires the result event, records the
 * elapsed time, turns it into a clamped score and advances the round index. After short delays it
 * either finishes once six rounds are done or loads the next round and restarts the ticker.
 */
package app.finddiff

import androidx.lifecycle.viewModelScope
import app.layout.GameTimerControls
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.tracking.EventTracker
import app.util.ViewUtils
import finddiffmodel.FindDiffRound
internal suspend fun FindDiffViewModel.intervalAdjust() {
    resultRepository.pause()
    val currentTicker = ticker
    currentTicker.pause()
    resultEvent.fire(Unit)

    selectedAnswers.add(currentTicker.elapsed())

    val averageMillis = currentTicker.elapsed()
    val round = roundIndex
    // Per-round base value scaled by the elapsed time, then clamped to a per-round range
    val question = (round + 1) *
        when (round) {
            0 -> 140000.0
            1 -> 145000.0
            2 -> 150000.0
            3 -> 155000.0
            4 -> 160000.0
            5 -> 165000.0
            else -> 165000.0
        } * 2.8 / averageMillis

    // Example: round 0 with 2000 ms elapsed gives 1 × 140000 × 2.8 / 2000 = 196, which lies inside
    // 17..407; with 500 ms it gives 784 and is cut to 407.
    val boundedScore = question
        .toLong()
        .coerceAtLeast(17L)
        .coerceAtMost(
            when (round) {
                0 -> 407L
                1 -> 437L
                2 -> 467L
                3 -> 497L
                4 -> 597L
                5 -> 697L
                else -> 697L
            }
        )

    val previousCount = elapsedMs
    ViewUtils.updateValue(previousCount, boundedScore)
    roundIndex += 1
    delay(500L)
    vibrateEvent.fire(Unit)

    viewModelScope.launch {
        val quiz = ViewUtils.intValue(feedback) + 1
        // A value above 6 ends the game; otherwise quiz - 1 indexes rounds directly, so rounds
        // must hold that many entries.
        if (quiz > 6) {
            delay(400L)
            resultRepository.pause()
            refreshEvent.fire(Unit)
        } else {
            val item = rounds[quiz - 1] as FindDiffRound
            currentRound = item
            EventTracker.setValue(quiz, feedback)
            score = 0
            delay(100L)
            toastEvent.fire(item)
            dialogEvent.fire(Unit)
            ticker.reset()
            // A null busy value also leaves the ticker paused.
            if (isBusy.value == false) {
                GameTimerControls.resume(this@intervalAdjust)
            }
            isFinished = true
        }
    }
}
