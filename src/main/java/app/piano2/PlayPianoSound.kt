/*
 * Plays one piano sound through the activity's sound effector.
 */
package app.piano2

import app.history.enums2.PianoSound
import info.velreto.braintraining.ui.games.piano.game.PianoActivity

suspend fun playPianoSound(activity: PianoActivity, sound: PianoSound){
    activity.pianoSoundEffector.play(sound)
}
