/*
 * Shows the bound word on a target view as one suspending step.
 */
package app.animation5

import app.welrebex.WordAndPoints
import app.bramefen.WelreBexTargetView

suspend fun WelreBexTargetView.applyBoundsCoroutine(binding: WordAndPoints) {
    showWord(binding.word)
}
