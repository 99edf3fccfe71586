package app.effects

import android.content.Context
import android.widget.FrameLayout
import app.bramefen.WelreBexBlockView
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
     * With animations on, the word's blocks on the board jump first and the word shows 450 ms later.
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
            for (point in word.points) {
                val block = (grid as Grid2D).getAt(point as MatrixPoint) as WelreBexBlockView?
                if (block != null) ViewUtils.shake(block, true)
            }
            delay(450L)
        }
        target.showWord(word.word.word)
    }
}
