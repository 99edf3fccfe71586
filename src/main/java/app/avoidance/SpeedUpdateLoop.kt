package app.avoidance

import kotlinx.coroutines.delay

internal suspend fun runSpeedUpdates(viewModel: GameViewModel) {
    val delayMs = 1_000L

    delay(delayMs)
    while (true) {
        // Runs until cancelled. At difficulty 0 this is 50 km/h, about 13 m each second.
        val kph = viewModel.difficulty * 3 + 50
        val metersPerSec = kph * 1000L / 3600L
        viewModel.distance += metersPerSec
        delay(delayMs)
    }
}
