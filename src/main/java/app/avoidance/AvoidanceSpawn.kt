/*
 * Waits one second, sets the activity's spawning flag and only then calls its spawn routine. The
 * class wraps this sequence as a suspend lambda over a coroutine scope and ignores the scope
 * argument.
 */
package app.avoidance

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun spawnAfterDelay(activity: AvoidanceActivity) {
    delay(1000L)
    activity.spawning = true
    activity.spawn(50, 30L)
}

/** Runs spawnAfterDelay as a coroutine body (AvoidanceCallback kind 16); completion is not used. */
class AvoidanceSpawnContinuation(private val activity: AvoidanceActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = spawnAfterDelay(activity)
}
