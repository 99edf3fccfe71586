package app.piano

import app.history.enums2.PianoSound
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import kotlinx.coroutines.coroutineScope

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
