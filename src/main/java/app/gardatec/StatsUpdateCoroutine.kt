/*
 * Keeps the larger of skipCount and the block count, clears hasStarted, and after 300 ms signals
 * resultA and resultD. It then stops the timer and stores computeScore plus a time bonus. Finally
 * it raises level and, 500 ms later, signals resultU and calls onTimeout.
 */
package app.gardatec

import kotlinx.coroutines.delay

internal suspend fun updateStats(viewModel: GameViewModel) {
    val blockCount = viewModel.blocks.size
    val skip = viewModel.skipCount
    viewModel.skipCount = if (blockCount >= skip) {
        blockCount
    } else {
        skip
    }
    viewModel.hasStarted = false
    delay(300)
    viewModel.resultA.value = Unit
    viewModel.resultD.value = Unit
    viewModel.timer.stop()
    // 10000 divided by the average time per block
    val interval = viewModel.timer.elapsedMillis() / viewModel.blocks.size
    // For 4 blocks in 2000 ms, interval is 500 and the bonus is 20; any interval above 10000 adds
    // 0.
    val remainingTime = 10000 / interval
    val limit = GameViewModel.computeScore(viewModel)
    CommonUtils.writeLong(viewModel.elapsedTime, limit + remainingTime)
    viewModel.level++
    delay(500)
    viewModel.resultU.value = Unit
    viewModel.onTimeout()
}
