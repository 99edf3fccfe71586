package app.avoidance

import info.velreto.braintraining.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun playDecisionSound(soundPlayer: SoundPlayer) {
    // Holds for the 4000 ms idling duration, with no fade.
    soundPlayer.playIdleSound(R.raw.decision41)
}

/** Runs the sound as a coroutine body (AvoidanceCallback kind 8); completion is not used. */
class DecisionSoundContinuation(private val player: SoundPlayer, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playDecisionSound(player)
}
