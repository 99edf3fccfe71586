/*
 * Snaps a view to its final place when its falling animation ends, using its start margin, the
 * given top and its current size, then clears its falling flag.
 */
package app.animation4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

class FallingAnimatorListener(
    val view: LanrovexBlockView,
    val top: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams

        val left = mlp.marginStart
        val right = left + view.width
        val bottom = top + view.height
        view.layout(left, top, right, bottom)
        view.falling = false
    }
}
