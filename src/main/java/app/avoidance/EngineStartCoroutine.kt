package app.avoidance

import info.velreto.braintraining.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun startEngine(player: SoundPlayer) {
    // Fade-out waits 50 ms for each 0.05 volume step.
    val duration = 50L
    SoundPlayer.playTimedCycle(player, R.raw.car_engine_start, duration)
}

/** Runs the sound as a coroutine body (AvoidanceCallback kind 16); completion is not used. */
class EngineSoundContinuation(private val player: SoundPlayer, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startEngine(player)
}
