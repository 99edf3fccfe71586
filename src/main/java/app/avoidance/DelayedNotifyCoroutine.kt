package app.avoidance

import kotlinx.coroutines.delay

internal suspend fun notifyAfterDelay(viewModel: GameViewModel) {
    // Fires once after 1.5 s, unless it is cancelled first.
    delay(1_500)
    viewModel.notifyEvent.setValue(Unit)
}
