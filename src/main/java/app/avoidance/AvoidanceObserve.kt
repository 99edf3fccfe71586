/*
 * Collects the shared view model's event stream and routes each start, spawn or answer event to
 * its handler.
 */
package app.avoidance

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity

internal suspend fun observeState(activity: AvoidanceActivity) {
    activity.sharedViewModel.events.collect {
        when (it) {
            is Start -> startAvoidance(activity)
            is Spawn -> spawnAfterDelay(activity)
            is Answer2 -> activity.answer(it.data)
        }
    }
}
