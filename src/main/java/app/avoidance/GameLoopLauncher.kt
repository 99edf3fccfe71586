package app.avoidance

import kotlinx.coroutines.CoroutineScope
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
