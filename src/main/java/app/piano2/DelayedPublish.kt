/*
 * Publishes the given notes to undoEvents after a one-second delay.
 */
package app.piano2

import app.history.enums2.PianoNote
import kotlinx.coroutines.delay

suspend fun PianoGameViewModel.delayedPublish(items: List<PianoNote>) {
delay(1000)
this.undoEvents.value = items
}
