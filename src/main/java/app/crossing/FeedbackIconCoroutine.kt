/*
 * Shows a correct or incorrect mark over one board cell for a moment. showFeedbackIcon adds a
 * cell-sized ConstraintLayout at the cell's pixel position on the board. It centres a
 * CorrectFeedbackView in that container, starts its animation, waits and then removes the
 * container together with the mark. FeedbackIconCoroutine wraps that call so it can be launched as
 * a coroutine body.
 */
package app.crossing

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import app.crossing2.CorrectFeedbackView
import app.geometry.MatrixPoint
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun showFeedbackIcon(
    activity: CrossingActivity,
    position: MatrixPoint,
    isCorrect: Boolean
) {
    val container = ConstraintLayout(activity)
    // Z 5 puts the mark above views with lower Z, such as the house (3) and the animal (4).
    container.translationZ = 5.0f

    val containerSize = activity.cellSize
    val layoutParams = FrameLayout.LayoutParams(containerSize, containerSize)
    // position.x is the column and position.y the row, matching the column times cellSize layout
    // of the road views.
    layoutParams.setMarginStart(activity.boardLeft + position.x * activity.cellSize)
    layoutParams.topMargin = activity.boardTop + position.y * activity.cellSize
    container.layoutParams = layoutParams
    (activity.binding.boardLayout as FrameLayout).addView(container)

    val feedbackView = CorrectFeedbackView(activity)
    feedbackView.setImageResource(if (isCorrect) R.drawable.correct else R.drawable.incorrect)

    // Centered in the container, 80% of a cell
    val feedbackSize = activity.cellSize * 8 / 10
    val feedbackParams = ConstraintLayout.LayoutParams(feedbackSize, feedbackSize)
    feedbackParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    feedbackParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    feedbackParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    feedbackParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

    feedbackView.layoutParams = feedbackParams
    container.addView(feedbackView)
    feedbackView.playCorrectAnimation()

    // The animation gets only 100 ms before removal. If the coroutine is cancelled during the
    // delay, removeView is never reached and the container stays.
    delay(100)
    (activity.binding.boardLayout as FrameLayout).removeView(container)
}

/** Runs showFeedbackIcon as a coroutine body (CrossingActivityHandler ids 9 and 10); completion is not used. */
class FeedbackIconCoroutine(
    private val activity: CrossingActivity,
    private val position: MatrixPoint,
    private val isCorrect: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showFeedbackIcon(activity, position, isCorrect)
}
