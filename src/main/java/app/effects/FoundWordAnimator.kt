package app.effects

import android.content.Context
import android.widget.FrameLayout
import app.bramefen.WelreBexBlockView
import app.bramefen.WelreBexCharacterView
import app.bramefen.WelreBexTargetView
import app.animation5.moveViewAnimation
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.welrebex.WordAndPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The seek-words screen's found-word effect (the first commit's merged helper
 * app.support.AppHelpers.animateFoundWord; its letter flight is app.animation5.moveViewAnimation).
 */
object FoundWordAnimator {
    /**
     * Flies the letters of a found word into the first target view still waiting for one, then
     * fills it (none left: nothing happens). Without animations the target is filled at once.
     */
    suspend fun animateFoundWord(
        context: Context,
        scope: CoroutineScope,
        layout: FrameLayout,
        grid: Grid2DSource,
        targetViews: List<*>,
        word: WordAndPoints,
        animate: Boolean,
    ) {
        val targetView = targetViews.firstOrNull { (it as WelreBexTargetView).active } as WelreBexTargetView? ?: return
        // taken now, so that a word found during the flight goes to the next target
        targetView.active = false
        if (animate) {
            // Slot width and gap are fractions of the target width. A 200 px target gives 64 and 68.
            val slotWidth = (targetView.frame.width * 0.32f).toInt()
            val slotGap = (targetView.frame.width * 0.34f).toInt()
            for ((index, cell) in word.points.withIndex()) {
                // A missing block is skipped, but index still advances, so slots keep the word's
                // letter order.
                val tile = (grid as Grid2D).getAt(cell as MatrixPoint) as WelreBexBlockView? ?: continue
                val flyingLetter = WelreBexCharacterView(context, tile.character, cell, tile.frame)
                layout.addView(flyingLetter)
                // The letter is scaled to the target height divided by 0.88. A 44 px target and
                // 50 px tile give 1.0.
                val scale = targetView.frame.height.toFloat() / tile.frame.height / 0.88f
                flyingLetter.animate().scaleX(scale).scaleY(scale).setDuration(500L).start()
                // Its centre goes to the centre of slot [index] (500 ms), then it is gone: the
                // target shows the letter.
                scope.launch {
                    flyingLetter.moveViewAnimation(targetView, slotWidth, index, slotGap)
                    layout.removeView(flyingLetter)
                }
            }
            // The fill is launched only after this delay. Without animate it starts at once.
            delay(450L)
        }
        scope.launch { targetView.showWord(word.word.word) }
    }
}
