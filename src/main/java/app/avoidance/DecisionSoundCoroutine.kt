package app.avoidance

import info.velreto.braintraining.R

internal suspend fun playDecisionSound(soundPlayer: SoundPlayer) {
    // Holds for the 4000 ms idling duration, with no fade.
    soundPlayer.playIdleSound(R.raw.decision41)
}
