package app.animation5

import android.view.ViewGroup
import app.bramefen.WelreBexCharacterView
import app.view.fadeOut
import app.view.slideDown

suspend fun WelreBexCharacterView.fadeOutAndRemove(
    maxY: Float,
    parent: ViewGroup,
) {
    slideDown(maxPath = 400L, repeatCount = 1.0f, maxY = maxY)
    fadeOut(duration = 300L, delay = 200L)
    // Removal waits for slide and fade to finish, so both stay visible.
    parent.removeView(this)
}
