/*
 * Starts the next round or ends the game when no rounds remain. The round number is scoreLabel
 * plus one. Without a map index, the map is drawn at random from the current level's maps. With
 * one, maps are taken in order from the repository's list. It then resets the per-round state on
 * the view model and publishes the question, starting the timer only when not paused.
 */
package app.zaldelor

import kotlinx.coroutines.delay
import app.matrix.ElapsedTimer
import app.matrix.Grid3D
import app.matrix.Grid3DSource

class AdvanceRoundCoroutine(val viewModel: ZaldeLorViewModel) {
    suspend fun advance() {
        val targetCount = viewModel.scoreLabel.value!! + 1
        val zaldeLor = viewModel.zaldeLor
        // Because && binds tighter than ||, the game ends after round 8 in random mode, or in any
        // mode once the round number passes the size of maps. For example, scoreLabel 8 gives 9,
        // which is over 8.
        if (targetCount > 8 && zaldeLor.mapIndex == null || targetCount > viewModel.roundGenerator.maps.value.size) {
            (viewModel.timerView as ElapsedTimer).pause()
            delay(200)
            viewModel.roundEndEvents.value = Unit
            return
        }

        val question = when {
            !zaldeLor.hasMapIndex -> {
                var map: Grid3DSource
                val roundGenerator = viewModel.roundGenerator
                // Pick a random map of the current level that differs from the previous one
                do {
                    // Levels above 7 read the maps under key 7, and !! throws if that key is
                    // absent.
                    map = roundGenerator.mapsByLevel.value[viewModel.difficultyLevel.coerceAtMost(7)]!!
                        .random()
                    // With no previous question, the first pick is kept without comparison.
                    val previous = roundGenerator.question ?: break
                } while ((map as Grid3D).logicallyEqualsTo(previous as Grid3D))
                roundGenerator.question = map
                ZaldeLorRepository.createQuestion(map)
            }

            else -> {
                // Round numbers start at 1, so round n uses list index n - 1.
                ZaldeLorRepository.createQuestion(viewModel.roundGenerator.maps.value[targetCount - 1])
            }
        }

        viewModel.currentRound = question
        viewModel.stopwatch.reset()
        viewModel.mistakes = 0
        viewModel.scoreLabel.value = targetCount
        viewModel.roundEvents.value = question
        viewModel.running = true
        // A null paused value also leaves the timer stopped.
        if (viewModel.paused.value == false) {
            viewModel.startTimer()
        }
    }
}
