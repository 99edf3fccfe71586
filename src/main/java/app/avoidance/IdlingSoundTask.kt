/*
 * Plays the car idling clip through playIdleCycle at the player's volume.
 */
package app.avoidance

import info.velreto.braintraining.R

suspend fun IdlingSoundTask(player: SoundPlayer) {
    SoundPlayer.playIdleCycle(player.volume, R.raw.car_idling, 100, player)
}
