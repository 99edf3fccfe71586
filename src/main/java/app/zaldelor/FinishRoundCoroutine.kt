/*
 * Ends the current round and does nothing when no round is active. It stops both clocks and
 * records the round time. A flawless, fast round raises the level. It then publishes a score
 * clamped to 17..497 and, after a short delay, starts the next round through
 * AdvanceRoundCoroutine.
 */
package app.zaldelor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.matrix.ElapsedTimer
import app.util.ViewUtils

class FinishRoundCoroutine(val viewModel: ZaldeLorViewModel) {
    suspend fun finish() {
        val round = viewModel.currentRound ?: return

        (viewModel.timerView as ElapsedTimer).pause()
        val stopwatch = viewModel.stopwatch
        stopwatch.pause()
        viewModel.running = false
        viewModel.pauseEvents.value = Unit
        viewModel.roundTimes.add(stopwatch.elapsed())

        // The limit is 500 per cube, so a 10-cube round must finish in under 5000 with no
        // mistakes.
        if (viewModel.mistakes <= 0 && stopwatch.elapsed() < round.cubeCount * 500) {
            viewModel.difficultyLevel++
        }

        val time = stopwatch.elapsed()

        val timeScore = when (viewModel.difficultyLevel) {
            1 -> 163000.0
            2 -> 188000.0
            3 -> 218000.0
            4 -> 253000.0
            5 -> 293000.0
            6 -> 338000.0
            else -> 383000.0
        }
        // This uses the level after any raise. For example, level 2 at time 4000 gives 188000 * 2
        // / 4000 = 94.
        val score = (timeScore * viewModel.difficultyLevel / time).toLong()
        ViewUtils.updateValue(viewModel.elapsedTimeLiveData, score.coerceAtLeast(17).coerceAtMost(497))
        viewModel.elapsedTime += round.cubeCount

        delay(600)
        // Launched in viewModelScope instead of awaited, so finish returns without waiting for the
        // next round.
        viewModel.viewModelScope.launch { AdvanceRoundCoroutine(viewModel).advance() }
    }
}
