/*
 * Copies a ValueAnimator's current values onto a view property. One listener class serves four
 * animations, and kind picks which one. Kinds 0 and 2 read the single animated value. Kind 1 and
 * every other kind read the named values "marginStart" and "topMargin", so their animator must
 * provide values under exactly those names or the casts fail.
 */
package app.ui.listeners

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.animation4.LanrovexBlockView
import info.velreto.braintraining.ui.common.view.TimeGauge

// Shared animator listener; [kind] selects which view property [target] receives.
class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> { (target as GameController).overlay.alpha = animation.animatedValue as Float }
            // The changed params are assigned back to the view because changing the margins alone
            // does not make Android lay the view out again.
            1 -> { val v = target as View; val lp = v.layoutParams as ViewGroup.MarginLayoutParams; lp.marginStart = animation.getAnimatedValue("marginStart") as Int; lp.topMargin = animation.getAnimatedValue("topMargin") as Int; v.layoutParams = lp }
            2 -> { (target as TimeGauge).progress = animation.animatedValue as Int }
            else -> { val v = target as LanrovexBlockView; val lp = v.layoutParams as ViewGroup.MarginLayoutParams; lp.topMargin = animation.getAnimatedValue("topMargin") as Int; v.layoutParams = lp }
        }
    }
}
