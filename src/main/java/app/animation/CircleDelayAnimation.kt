/*
 * Moves the choice view to a fixed target point by calling ViewUtils.moveTo with a duration
 * argument of 800.
 */
package app.animation

import app.zalrolor.ChoiceView
import app.geometry.Point2
import app.util.ViewUtils

class CircleDelayAnimation(private val choiceView: ChoiceView, private val target: Point2) {
    suspend operator fun invoke() {
        ViewUtils.moveTo(choiceView, target, 800)
    }
}
