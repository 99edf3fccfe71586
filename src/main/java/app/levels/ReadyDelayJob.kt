/*
 * Waits one second, then sets the view model's selectedCell to true.
 */
package app.levels

import kotlinx.coroutines.delay

suspend fun readyDelayJob(viewModel: LevelViewModel) {
    delay(1000)
    viewModel.selectedCell.value = true
}
