/*
 * Waits one second, then calls the view model's postEvent.k with Unit.
 */
package app.avoidance

import kotlinx.coroutines.delay

internal suspend fun postAfterDelay(viewModel: GameViewModel) {
    delay(1_000L)
    viewModel.postEvent.k(Unit)
}
