/*
 * Increments wrongCount and clears hasStarted. After 300 ms it signals resultB and resultC and
 * stores computeScore's value. After 1200 more ms it signals resultU and calls onTimeout.
 */
package app.gardatec

import kotlinx.coroutines.delay

internal suspend fun updateCounter(viewModel: GameViewModel) {
    viewModel.wrongCount++
    viewModel.hasStarted = false
    delay(300)
    viewModel.resultB.value = Unit
    viewModel.resultC.value = Unit
    val timeLimit = GameViewModel.computeScore(viewModel)
    CommonUtils.writeLong(viewModel.elapsedTime, timeLimit)
    delay(1200)
    viewModel.resultU.value = Unit
    viewModel.onTimeout()
}
