package app.avoidance

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A new idle-sound coroutine is launched every tickIntervalMs without waiting for the previous
 * one, so plays can overlap.
 */
suspend fun CoroutineScope.GameLoopLauncher(tickIntervalMs: Long, player: SoundPlayer) {
    while (true) {
        launch {
            IdlingSoundTask(player)
        }
        delay(tickIntervalMs)
    }
}

/**
 * Runs GameLoopLauncher as a coroutine body (AvoidanceCallback kind 13: the idling sound every
 * [tickIntervalMs], the length of the clip); completion is not used.
 */
class IdlingSoundContinuation(private val tickIntervalMs: Long, private val player: SoundPlayer, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.GameLoopLauncher(tickIntervalMs, player)
}
