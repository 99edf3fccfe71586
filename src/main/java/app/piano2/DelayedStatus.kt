/*
 * After three seconds, publishes just the note's pitch to chordEvents.
 */
package app.piano2

import app.history.enums2.PianoNote
import kotlinx.coroutines.delay

internal suspend fun PianoGameViewModel.delayedStatus(e: PianoNote) {
delay(3000)
this.chordEvents.value = listOf(e.pitch)
}
