/*
 * Loops a hint guide while the game runs: it waits, moves to the first and then the middle cell in
 * 400 ms steps, holds for 800 ms and then jumps straight to the last point.
 */
package app.welrebex

import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.geometry.Point2
import app.util.moveTo
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity
import kotlinx.coroutines.delay

internal suspend fun WelreBexHintAnimator(
    activity: WelreBexActivity,
    guide: ImageView,
    first: Pair<Int, Int>,
    middle: Pair<Int, Int>,
    last: Pair<Int, Int>,
) {
    val moveDelay = 400L
    // The running state is checked once per cycle, so the current pass always completes.
    while (activity.gameState.isRunning) {
        delay(moveDelay)
        guide.moveTo(Point2(first.first, first.second), moveDelay)
        guide.moveTo(Point2(middle.first, middle.second), moveDelay)
        delay(800)
        guide.translateTo(
            last.first,
            last.second,
            0,
            LinearInterpolator()
        )
    }
}
