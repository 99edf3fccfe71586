/*
 * Slides a character view down to maxY, fades it out, then detaches it from its parent.
 */
package app.animation5

import android.view.ViewGroup
import app.bramefen.WelreBexCharacterView
import app.util.fadeOut
import app.util.slideDown

suspend fun WelreBexCharacterView.fadeOutAndRemove(
    maxY: Float,
    parent: ViewGroup,
) {
    slideDown(400L, 1.0f, maxY)
    fadeOut(duration = 300L, delay = 200L)
    parent.removeView(this)
}
