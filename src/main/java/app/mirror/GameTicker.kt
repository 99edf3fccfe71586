/*
 * Checks the submitted answer against the current board's goal edge, plays timed feedback and
 * updates score, level and counters in the shared PlaybackViewModel. It then queues the next
 * question. Nothing happens, and no next question is launched, unless both currentBoard and
 * pendingItem are set.
 */
package app.mirror

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameTicker(
    private val viewModel : PlaybackViewModel
) {

    suspend fun run() {
        viewModel.run {
            currentBoard?.let { state ->
                pendingItem?.let { bundle ->

                    speedLiveData.value = state.goal

                    // A wrong answer posts the chosen item, waits 350 ms, signals a miss and then
                    // waits 1400 ms, which is longer than the 600 ms pause after a right answer.
                    if (bundle != state.goal) {
                        messageEvent.value = bundle
                        delay(350)

                        missEvent.value = Unit
                        missCount++

                        delay(1400)
                    } else {
                        delay(350)

                        playEvent.value = Unit

                        val elapsed = stopwatch.elapsed()
                        // currentBoard is read again after the delay. If it was cleared in the
                        // meantime, scoring is skipped but the level and counters below still
                        // update.
                        val current = currentBoard
                        if (current != null) {
                            val currentLevel = level
                            // faster answers on higher levels score more, clamped to 67..727
                            val speedScore = when (currentLevel) {
                                1 -> 100000.0
                                2 -> 130000.0
                                3 -> 162500.0
                                4 -> 195000.0
                                5 -> 225000.0
                                else -> 255000.0
                            } * currentLevel * 2.44 / elapsed
                            // Example: level 2, 3000 ms and 4 reflections give 130000 * 2 * 2.44 /
                            // 3000 ≈ 211.5, plus 8, so the score is 219. A zero elapsed time makes
                            // the quotient infinite, and the clamp caps it at 727.
                            val total = current.reflectionCount * 2 + speedScore
                            var points = total.toLong()
                            if (points < 67L) {
                                points = 67L
                            }
                            score.value = if (points > 727L) 727L else points
                        }

                        // A second stopwatch read decides promotion. Level 1 needs under 4000 ms,
                        // and each level adds 2000 ms up to 14000 ms from level 6 on. The level
                        // itself has no upper cap.
                        val answerTime = stopwatch.elapsed()
                        val currentLevel = level
                        val isFast = when (currentLevel) {
                            1 -> answerTime < 4000L
                            2 -> answerTime < 6000L
                            3 -> answerTime < 8000L
                            4 -> answerTime < 10000L
                            5 -> answerTime < 12000L
                            else -> answerTime < 14000L
                        }
                        if (isFast) {
                            level = currentLevel + 1
                        }

                        count++
                        totalReflections += state.reflectionCount

                        delay(600)
                    }

                    // This runs after either branch, so every answer leads to a new question built
                    // with the level that may just have been raised.
                    viewModelScope.launch {
                        QuestionGenerator(this@GameTicker.viewModel, false).run()
                    }
                }
            }
        }
    }
}
