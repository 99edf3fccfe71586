/*
 * Waits one second, then every second adds to the view model's distance the metres covered at a
 * speed set by difficulty, until the coroutine is cancelled.
 */
package app.avoidance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun runSpeedUpdates(viewModel: AvoidanceViewModel) {
    val delayMs = 1_000L

    delay(delayMs)
    while (true) {
        val kph = viewModel.difficulty * 3 + 50
        // Difficulty 10 gives 80 km/h, so about 22 metres are added per tick.
        val metersPerSec = kph * 1000L / 3600L
        viewModel.distance += metersPerSec
        delay(delayMs)
    }
}

/** Runs runSpeedUpdates as a coroutine body (AvoidanceViewModel.startLoop); completion is not used. */
class SpeedUpdateLoop(private val viewModel: AvoidanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runSpeedUpdates(viewModel)
}
