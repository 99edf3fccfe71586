/*
 * Scores a finished level once per plan. It pauses both timers, records the elapsed time and
 * schedules a score tick. The tutorial step advances on a fast, hint-free solve. Then it adds the
 * plan's piece count to moves and, after 700 ms, launches gameStartJob.
 */
package app.levels

import androidx.lifecycle.viewModelScope
import app.extensions.*
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun scoreTickJob(viewModel: LevelViewModel) {
    // gameStartJob sets isFirstRun; clearing it below makes repeated calls do nothing.
    if (!viewModel.isFirstRun) return
    val plan = viewModel.currentPlan ?: return
    viewModel.selectedCell.value = false
    viewModel.isFirstRun = false

    viewModel.timer().pause()
    viewModel.disposables.pause()
    viewModel.eventHint.value = Unit

    viewModel.history.add(viewModel.disposables.elapsed())
    val table = viewModel.tutorialStep

    val speed = when (table) {
        1 -> 46_000.0
        2 -> 56_000.0
        3 -> 66_000.0
        else -> 76_000.0
    }
    // faster solves and fewer hints give a higher score
    val nextScore = speed / viewModel.disposables.elapsed() * table * 21.2f / (viewModel.hintsUsed + 1)

    // The tick is floored at table × 17, so the example above schedules 118 and not 34.
    viewModel.elapsedTime.scheduleTick(
        max(nextScore.toLong(), table * 17L)
    )

    // The step advances only when the solve fits within the plan's target seconds and no hint was
    // used.
    if (viewModel.disposables.elapsed() <= plan.table.targetSeconds * 1000 && viewModel.hintsUsed == 0) {
        viewModel.tutorialStep++
    }

    viewModel.moves += plan.pieces.size

    delay(700)

    // The launch lets this job finish while the next level starts independently on viewModelScope.
    viewModel.viewModelScope.launch { gameStartJob(viewModel) }
}
