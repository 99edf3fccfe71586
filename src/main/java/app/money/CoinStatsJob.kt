/*
 * Closes out an answered question by stopping the player and timer and recording the elapsed time.
 * A quick answer with nothing pending raises the stage; otherwise the PuzzleType flips. A clamped
 * level score is then derived from the time and the question total, and CoinStatsJob launches
 * CoinChangeJob 600 ms later.
 */
package app.money

import app.money3.CashType
import app.util.updateValue as updateLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun CoinStatsJob(viewModel: BillingViewModel) {
    viewModel.running = false
    viewModel.player().pause()
    val stopwatch = viewModel.stopwatch
    with(stopwatch) {
        pause()
        viewModel.tick.value = Unit
        viewModel.counter++
        viewModel.elapsedList.add(elapsed())
    }
    val elapsed = stopwatch.elapsed()
    // Stage 2 levels up at 5500 elapsed but not at 6000, and any pending value above zero blocks
    // the level-up.
    val shouldLevelUp = when {
        viewModel.pending > 0 -> false
        else -> when (viewModel.stage) {
            1 -> elapsed < 1000 * 4
            2 -> elapsed < 1000 * 6
            3 -> elapsed < 1000 * 8
            else -> elapsed < 1000 * 10
        }
    }
    when {
        shouldLevelUp -> viewModel.stage++
        else -> viewModel.mode = when (viewModel.mode) {
            PuzzleType.TYPE1 -> PuzzleType.TYPE2
            PuzzleType.TYPE2 -> PuzzleType.TYPE1
        }
    }
    val elapsedCorrection = stopwatch.elapsed()
    val correctedLevel = run {
        val question = viewModel.question ?: return@run null
        val baseTimeForStage = when (viewModel.stage) {
            1    -> 173.0
            2    -> 203.0
            3    -> 233.0
            4    -> 260.0
            5    -> 290.0
            6, 7 -> 323.0
            else -> 340.0
        }
        // This uses the stage after the update above. For example, stage 1 with 3 pieces and 3000
        // elapsed gives 173 * 1311 * 1 = 226803. That is divided by 3000 + 5000 - 300 = 7700,
        // giving 29, which the clamp raises to 33.
        val apparentMax = baseTimeForStage * 1311 * viewModel.stage
        // split the total greedily into the listed denominations
        var remaining = question.total
        val pieces = ArrayList<CashType>()
        // Coins are taken in CashType.coins order, each as often as it fits, and only the piece
        // count is used.
        for (cash in CashType.coins) {
            while (remaining >= cash.value) {
                remaining -= cash.value
                pieces.add(cash)
            }
        }
        val actualMax = (elapsedCorrection + 5000 - pieces.size * 100).toDouble()
        (apparentMax / actualMax).toLong()
    }
    if (correctedLevel != null) {
        viewModel.liveLevel.updateLiveData(
            when {
                correctedLevel < 33 -> 33L
                correctedLevel > 697 -> 697L
                else -> correctedLevel
            }
        )
    }
    delay(600)
    // This runs as a separate coroutine, so this job ends without waiting for the next question.
    viewModel.viewModelScope.launch { CoinChangeJob(viewModel) }
}
