/*
 * Plays the stamp sound, waits 900 ms, then plays a second sound. Cancelling during the delay
 * skips the second sound.
 */
package app.sybefen

import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import kotlinx.coroutines.delay

suspend fun PlayStampSoundCoroutine(activity: ObviViaResultActivity) = run {
            activity.soundPlayer.play(R.raw.stamp)
            delay(900L)
            activity.soundPlayer.play(R.raw.decision8)
        }
