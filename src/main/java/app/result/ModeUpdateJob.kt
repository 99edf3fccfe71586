/*
 * After the loading indicator and an 800 ms pause, signals the pending state if needed, hides the
 * loading indicator, shows a toast, then picks a button type.
 */
package app.result

import kotlinx.coroutines.delay
import app.result.model.ButtonType

internal suspend fun GameViewModel.updateMode() {
    if (this.isPendingSave) {
        this.pendingEvent.value = Unit
    }
    delay(800L)
    this.hideLoadingEvent.value = Unit
    this.toastEvent.value = Unit
    // The button type follows the runtime class of gameResult; only these three classes set
    // modeEvent.
    when (this.config.gameResult) {
        is AnagramResult -> this.modeEvent.value = ButtonType.ANAGRAM
        is Lanrovex -> modeEvent.value = ButtonType.LANROVEX
        is WelreBexResult -> modeEvent.value = ButtonType.SEEK_WORDS
    }
}
