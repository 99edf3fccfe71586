/*
 * Shows a white key as pressed for the note type's duration, then releases it.
 */
package app.piano2

import app.history.enums2.PianoNote
import info.velreto.braintraining.ui.games.piano.game.view.PianoWhiteKeyView
import kotlinx.coroutines.delay

suspend fun keyPressFlash(view: PianoWhiteKeyView, pianoState: PianoNote){
    view.press()
    delay(pianoState.type.durationMillis)
    view.release()
}
