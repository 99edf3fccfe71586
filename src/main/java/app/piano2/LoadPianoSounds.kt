/*
 * Loads the sound pool for the pitches the score uses, then flags sounds as loaded.
 */
package app.piano2

import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kotlinx.coroutines.coroutineScope

suspend fun loadPianoSounds(activity: PianoActivity, scoreInformation: ScoreInformation){
    coroutineScope {
        activity.pianoSoundEffector.loadSoundPool(scoreInformation.usedPitchesMap)
    }.also {
        // Set only after loadSoundPool returns normally.
        activity.gameViewModel.soundsLoaded = true
    }
}
