package app.avoidance

import info.velreto.braintraining.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the collision clip through playIdleSound.
 */
suspend fun SoundPlayer.CollisionSoundTask() {
    playIdleSound(R.raw.collision)
}

/** Runs the sound as a coroutine body (AvoidanceCallback kind 7); completion is not used. */
class CollisionSoundContinuation(private val player: SoundPlayer, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = player.CollisionSoundTask()
}
