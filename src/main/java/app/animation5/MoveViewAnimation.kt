/*
 * Animates a character view to a slot over a target.
 */
package app.animation5

import app.bramefen.WelreBexCharacterView
import app.bramefen.WelreBexTargetView
import app.geometry.Point2
import app.util.moveTo

suspend fun WelreBexCharacterView.moveViewAnimation(target: WelreBexTargetView, max: Int, i: Int, horizontalPadding: Int) {
    // E.g. left 100, width 40, max 20, i 2, padding 8: 100 - 20 + 10 + 16 = 106.
    val toX = target.left - (frame.width * 0.5f).toInt() + max / 2 + (i * horizontalPadding)
    val toY = target.top - (frame.height * 0.5f).toInt() + max / 2
    moveTo(Point2(toX, toY), duration = 500L)
}
