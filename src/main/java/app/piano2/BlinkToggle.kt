/*
 * Waits one second, sets historyEvents, waits another, then sets keyEvents.
 */
package app.piano2

import kotlinx.coroutines.delay

internal suspend fun PianoGameViewModel.blinkToggle() {
delay(1000)
this.historyEvents.value = Unit
delay(1000)
this.keyEvents.value = Unit
}
