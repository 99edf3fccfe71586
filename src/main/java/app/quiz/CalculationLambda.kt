/*
 * Routes one callback to a UI update on a CalculationActivity, chosen by the constructor's kind.
 * Kind 0 sets the score text and kind 1 fills the answer buttons. Every other kind casts the value
 * to Unit and goes through the Unit overload. That overload moves the falling view, switches
 * isTicking on or off, or shakes every button.
 */
package app.quiz

import android.view.ViewGroup
import info.velreto.braintraining.ui.games.calculation.CalculationActivity
import kotlin.jvm.internal.Lambda
import app.util.ViewUtils
class CalculationLambda(
    val activity: CalculationActivity,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                activity.binding.scoreText.text = value as String
            }
            1 -> {
                // Buttons beyond the given choices are cleared and disabled
                val question = value as List<CharSequence>
                activity.buttons.forEachIndexed { index, button ->
                    if (index < question.size) {
                        button.text = question[index]
                        button.isEnabled = true
                    } else {
                        button.text = ""
                        button.isEnabled = false
                    }
                }
            }
            else -> invoke(value as Unit)
        }
        return Unit
    }

    operator fun invoke(it: Unit) {
        when (kind) {
            2 -> {
                    val lp = activity.binding.rootView.layoutParams as ViewGroup.MarginLayoutParams
                    // Places the view above the frame bottom by speed times 200; for example, a
                    // speed of 1 leaves a 200-pixel gap before its bottom edge meets the frame.
                    val offset = activity.binding.frame.height - lp.height - (activity.speed * 10_000L / 50L).toInt()
                    lp.topMargin = offset
                    activity.binding.rootView.layoutParams = lp
            }
            3 -> {
                activity.isTicking = true
            }
            4 -> {
                activity.isTicking = false
            }
            else -> {
                activity.buttons.forEach { ViewUtils.shake(it, false, 15) }
            }
        }
    }

}
