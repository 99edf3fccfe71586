package app.effects

import android.content.Context
import android.widget.FrameLayout
import app.bramefen.WelreBexBlockView
import app.bramefen.WelreBexCharacterView
import app.bramefen.WelreBexTargetView
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.util.ViewUtils
import app.welrebex.WordAndPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The seek-words screen's found-word effect. */
object FoundWordAnimator {
    /**
     * Shows [word] in the first target view still waiting for a word (none left: nothing happens).
     * With animations on, the word's letters fly from their blocks to the target first and the word
     * shows 450 ms later.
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
        val target = targetViews.firstOrNull { (it as WelreBexTargetView).active } as WelreBexTargetView? ?: return
        // taken now, so that a word found during the delay goes to the next target
        target.active = false
        if (animate) {
            // each letter flies from its block to its slot of the target, shrinking to the slot's size
            for ((index, point) in word.points.withIndex()) {
                val block = (grid as Grid2D).getAt(point as MatrixPoint) as WelreBexBlockView? ?: continue
                val letter = WelreBexCharacterView(context, block.character, point, block.frame)
                layout.addView(letter)
                val scale = target.frame.height.toFloat() / block.frame.height
                letter.pivotX = 0f
                letter.pivotY = 0f
                letter.animate().scaleX(scale).scaleY(scale).setDuration(400L).start()
                val slot = target.slotOrigin(index)
                ViewUtils.moveTo(letter, slot.x, slot.y, 400L, null) { layout.removeView(letter) }
            }
            delay(450L)
        }
        target.showWord(word.word.word)
    }
}
