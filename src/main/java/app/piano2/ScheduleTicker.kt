/*
 * Plays the prepared sequence in real time. It resumes after the last played chord and waits until
 * each group's timestamp. It then publishes that group's lead notes and its accompaniment as
 * sounds. When the loop ends it sets autoAdvance.
 */
package app.piano2

import androidx.lifecycle.viewModelScope
import app.sound.toSound
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PianoGameViewModel.scheduleTicker() {
var entityState = sequence ?: return
val elapsedTime = entityState
val c = chord
// Groups at or before the last played chord are skipped, so a restart resumes.
val midTime = if(c != null) {elapsedTime.filter { o -> o.timingMillis > c.timingMillis }}
else elapsedTime
for(item in midTime) {
// Waits relative to the previous group: elapsedMs 1000 and next group at 1500 gives a 500 ms
// delay.
delay(item.timingMillis - elapsedMs)
elapsedMs = item.timingMillis
lastTickMillis = System.currentTimeMillis()
chord = item
val leadTargets = item.notes.filter { !it.isAccompaniment }
val accompTargets = item.notes.filter { it.isAccompaniment }
error.value = item.notes.first().tempo
if (leadTargets.isNotEmpty()) {
for(target in leadTargets) {
// Each lead note is due one second after publication.
target.targetSystemTimeMilliseconds = System.currentTimeMillis() + 1000
target.isHighOctave = target.pitch.letter == this.currentPitch.letter && target.pitch.octave == this.currentPitch.octave
}
resultEvents.value = leadTargets
history.addAll(leadTargets)
if(gameExtra.echoNotes) {
viewModelScope.launch {
delayedPublish(leadTargets)
}
}
}
if (accompTargets.isNotEmpty()) {
lastEvents.value = accompTargets.map { it.toSound() }
}
}
autoAdvance = true
if(finishedOnce) {
if(listening) {
listening = false
viewModelScope.launch {
blinkToggle()
}
}
}
}
