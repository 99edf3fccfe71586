/*
 * Slides the tutorial pointer so it lands on the centre of the choice view's frame, shifted by the
 * given offset.
 */
package app.animation

import app.geometry.Point2
import app.zalrolor.ChoiceView
import app.util.ViewUtils
import app.dialog.TutorialPointerView

class CircleMoveAnimation(
    private val bubbleView: TutorialPointerView,
    private val offset: Point2,
    private val circleView: ChoiceView
) {
    suspend operator fun invoke() {
        // Multiplying before dividing keeps the half-width exact for integer sizes, e.g. width 120
        // and offset.x 40 give 100.
        val x1 = circleView.getFrame().width * 5 / 10 + offset.x
        val y1 = offset.y + (5 * circleView.getFrame().height) / 10

        ViewUtils.moveTo(bubbleView, Point2(x1, y1), 800)
    }
}
