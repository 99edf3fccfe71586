package app.avoidance

import info.velreto.braintraining.R

internal suspend fun startEngine(player: SoundPlayer) {
    // Fade-out waits 50 ms for each 0.05 volume step.
    val duration = 50L
    SoundPlayer.playTimedCycle(player, R.raw.car_engine_start, duration)
}
