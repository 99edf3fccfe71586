/*
 * Collects game states from the second element of statePair, showing the fail dialog on game end
 * and the success GIF on level up.
 */
package app.quiz

import info.velreto.braintraining.ui.games.calculation.CalculationActivity

internal suspend fun CalculationActivity.observeState() {
        statePair.value.second.collect {
            when (it) {
                CalculationGameState.GAME_START -> {
                }
                CalculationGameState.GAME_END -> {
                    showFailDialog()
                }
                CalculationGameState.LEVEL_UP -> {
                    showSuccessGif()
                }
            }
        }
    }
