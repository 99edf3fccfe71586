package app.piano

import app.history.enums2.PianoSound
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun playPianoSound(
    activity: PianoDetailActivity,
    sound: PianoSound
) {
    // Plays through the same effector that loadPianoSounds fills.
    activity.pianoSoundEffector.play(sound)
}

/**
 * The detail screen's job for one sound of the replayed score (PianoDetailObserver mode 4): runs
 * playPianoSound; completion is not used (the coroutine builder passes its own).
 */
class PianoPlayCoroutine(
    private val activity: PianoDetailActivity,
    private val sound: PianoSound,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playPianoSound(activity, sound)
}
