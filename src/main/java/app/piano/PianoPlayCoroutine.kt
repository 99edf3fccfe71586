package app.piano

import app.history.enums2.PianoSound
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity

private suspend fun playPianoSound(
    activity: PianoDetailActivity,
    sound: PianoSound
) {
    // Plays through the same effector that loadPianoSounds fills.
    activity.pianoSoundEffector.play(sound)
}
