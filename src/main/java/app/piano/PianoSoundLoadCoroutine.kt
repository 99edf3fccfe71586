package app.piano

import app.history.enums2.PianoSound
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

private suspend fun loadPianoSounds(
    activity: PianoDetailActivity,
    map: Map<PianoSound, Int>
) {
    val player = activity.pianoSoundEffector
    coroutineScope {
        player.load(map)
    }
    // Set only after load returns. An exception leaves finished unset.
    activity.syncViewModel().finished = true
}

/**
 * The detail screen's sound load job (PianoDetailObserver mode 3): runs loadPianoSounds; completion
 * is not used (the coroutine builder passes its own).
 */
class PianoSoundLoadCoroutine(
    private val activity: PianoDetailActivity,
    private val map: Map<PianoSound, Int>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadPianoSounds(activity, map)
}
