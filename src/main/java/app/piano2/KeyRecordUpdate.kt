/*
 * Holds a key down for the note type's duration, then reports the hold to its release listener.
 */
package app.piano2

import app.history.enums2.PianoNote
import app.piano3.PianoKeyView
import kotlinx.coroutines.delay

suspend fun keyRecordUpdate(keyView: PianoKeyView, pianoState: PianoNote){
    keyView.press()
    delay(pianoState.type.durationMillis)
    // Actual time elapsed since pressedAt, not the nominal duration.
    val dur = System.currentTimeMillis() - keyView.pressedAt
    keyView.releaseListener.invoke(keyView, keyView.pitch, keyView.pressedAt, dur)
    keyView.setImageDrawable(keyView.normalDrawable)
}
