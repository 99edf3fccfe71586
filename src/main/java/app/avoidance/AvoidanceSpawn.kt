package app.avoidance

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import kotlinx.coroutines.delay

internal suspend fun spawnAfterDelay(activity: AvoidanceActivity) {
    delay(1000L)
    // The flag is set only after the one-second wait.
    activity.spawning = true
    activity.spawn(50, 30L)
}
