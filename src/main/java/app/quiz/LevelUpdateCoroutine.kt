/*
 * Stops play and both timers, raises the level, emits fail and result events, and records the
 * pacer time in history. It then passes a difficulty-scaled step to ViewUtils.updateValue with
 * elapsedMillis and resumes after 500 ms with a new question.
 */
package app.quiz

import app.util.DateUtils
import kotlinx.coroutines.delay
import app.util.ViewUtils
internal suspend fun GarnoraGameViewModel.updateLevel() {
        active = false
        countdown.pause()
        pacer.pause()
        level++
        failEvents.value = Unit
        resultEvents.value = Unit
        val bestTime = pacer.elapsed()
        history.add(bestTime)
        val reactionTime = pacer.elapsed()
        // Uses the already raised level, so a reaction time of 1000 at level 6 gives 2.2 * 75000 /
        // 1000 = 165; a zero time yields infinity, clamped to 498.
        val difficulty =
            when (level) {
                in 0 until 5 -> 1.2
                in 5 until 8 -> 2.2
                in 8 until 10 -> 2.3
                10 -> 3.10
                11 -> 3.25
                12 -> 3.40
                13 -> 3.55
                14 -> 3.70
                15 -> 3.85
                16 -> 4.00
                17 -> 4.15
                else -> 4.30
            }
        // Step derived from level and reaction time, kept within 13..498
        ViewUtils.updateValue(
            elapsedMillis,
            (difficulty * 75000 / reactionTime).toLong().coerceIn(13L, 498L),
        )
        delay(500)
        resumeIfPlaying()
        generateQuestion()
    }
