package app.avoidance

import info.velreto.braintraining.R

/**
 * Plays the collision clip through playIdleSound.
 */
suspend fun SoundPlayer.CollisionSoundTask() {
    playIdleSound(R.raw.collision)
}
