/*
 * Hides the shade of a block view as one suspending animation step.
 */
package app.animation5

import app.bramefen.WelreBexBlockView

suspend fun WelreBexBlockView.animatorStepRunner() {
    hideShade()
}
