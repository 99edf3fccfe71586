/*
 * Drives a view's start and top margins from a ValueAnimator carrying two named values. Each frame
 * writes them into the layout params and copies them into field a of both holders.
 */
package app.appbar

import android.animation.ValueAnimator
import android.view.ViewGroup
import vd.p_2

class AppBarAnimatorListener(
    private val view: android.view.View,
    private val first: p_2,
    private val second: p_2
) : ValueAnimator.AnimatorUpdateListener {
    // Applies the animated margins to the view and records the current values
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Throws ClassCastException if the parent's params lack margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        val startParam = first
        val topParam = second
        params.marginStart = animator.getAnimatedValue("marginStart") as Int
        params.topMargin = animator.getAnimatedValue("topMargin") as Int
        startParam.a = params.marginStart
        topParam.a = params.topMargin
        // Reassigning the params makes the view request a new layout, so the margins show.
        view.layoutParams = params
    }
}
