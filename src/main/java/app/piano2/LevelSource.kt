/*
 * Waits one second, polls every 50 ms until playbackReady, then launches scheduleTicker and stores
 * the job in timerJob.
 */
package app.piano2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun PianoGameViewModel.levelSource() {
delay(1000)
while (!this.playbackReady) {
delay(50)
}
this.timerJob = viewModelScope.launch {
scheduleTicker()
}
}
