/*
 * Starts the next level, or triggers a restart once the level after the selection would pass 5.
 * Otherwise it picks a plan for the capped tutorial step, stores and publishes it, and resets the
 * per-level counters. It then resumes the timer unless the level is solved. scoreTickJob launches
 * it after each scored level.
 */
package app.levels

import app.extensions.*
import timber.log.Timber
import app.layout.GameTimerControls
import app.tracking.EventTracker
import kotlinx.coroutines.delay

suspend fun gameStartJob(viewModel: LevelViewModel) {
    // For example, levelOf(selection) = 4 gives 5 and play continues, while 5 gives 6 and the
    // restart branch runs.
    val nextLevel = levelOf(viewModel.selection) + 1
    if (nextLevel > 5) {
        viewModel.timer().pause()
        delay(200)
        viewModel.eventRestart.value = Unit
        return
    }

    System.currentTimeMillis()
    // Steps above 4 reuse table 4's plans and generation.
    val table = minOf(viewModel.tutorialStep, 4)

    // use a prepared level for this table if one exists, otherwise generate one
    val levelMap = viewModel.generator.levelMap
    val plan = when (levelMap == null) {
        true -> {
            viewModel.generator.generateLevel(table)
        }

        else -> {
            // The generator is also used when the map has no entry for this table or the entry is
            // empty.
            levelMap[table]?.randomOrNull()
                ?: viewModel.generator.generateLevel(table)
        }
    }
    System.currentTimeMillis()
    Timber.e("")

    viewModel.currentPlan = plan
    EventTracker.setValue(nextLevel, viewModel.selection)

    viewModel.eventPlayed.value = plan

    viewModel.disposables.reset()

    viewModel.hintsUsed = 0

    viewModel.selectedCell.value = true
    // This flag lets scoreTickJob score this plan exactly once.
    viewModel.isFirstRun = true

    // Only an explicit false resumes the timer; true or null leaves it paused.
    if (viewModel.isSolved.value == false)
        GameTimerControls.resume(viewModel)
}
