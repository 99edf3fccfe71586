/*
 * Shrinks a block piece view to its scaled size and small block size, then animates it back to its
 * stored position. Layout params are changed first, on the piece and then on each child block. A
 * piece that is away from its initial position also gets a scale-down animation. After a short
 * delay, the activity's hidden block images tagged with the piece's id are faded.
 */
package app.levels

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.extensions.*
import renlevik.BlockPieceView
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity
import kotlinx.coroutines.delay

suspend fun pieceLayoutJob(pieceView: BlockPieceView, activity: RenleVikActivity) {
    val pieceLayoutParams = pieceView.layoutParams as ViewGroup.MarginLayoutParams
    // A full-size piece has its start and top margins moved by half its scaled size. For example,
    // a scaledWidth of 80 adds 40 to marginStart.
    if (pieceView.isFullSize) {
        pieceLayoutParams.marginStart += pieceView.scaledWidth / 2
        pieceLayoutParams.topMargin += pieceView.scaledHeight / 2
    }
    pieceLayoutParams.width = pieceView.scaledWidth
    pieceLayoutParams.height = pieceView.scaledHeight
    pieceView.layoutParams = pieceLayoutParams

    pieceView.children().forEach {
        val blockLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
        if (pieceView.isFullSize) {
            // Integer halving truncates child offsets, so 45 becomes 22.
            blockLayoutParams.marginStart /= 2
            blockLayoutParams.topMargin /= 2
        }
        blockLayoutParams.width = pieceView.smallBlockSize
        blockLayoutParams.height = pieceView.smallBlockSize
        it.layoutParams = blockLayoutParams
    }

    // The view is first set through scaleUp(0), then shrinks from twice its size to normal around
    // its centre over 200 ms. fillAfter keeps the final scale once the animation ends.
    if (!pieceView.initialPosition) {
        pieceView.scaleUp(0)
        val animation = ScaleAnimation(2f, 1f, 2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        animation.repeatCount = 0
        animation.fillAfter = true
        pieceView.startAnimation(animation)
    }
    // onAnimationFinished runs on the piece when the 200 ms move completes.
    pieceView.animateTo(pieceView.position.x, pieceView.position.y, 200) { pieceView.onAnimationFinished() }

    // The 100 ms wait starts the fade halfway through the 200 ms move.
    delay(100)

    // fade out the hidden block images that belong to this piece
    activity.blockViews
        .filter { v -> v.tag == pieceView.piece.id && v.visibility != View.VISIBLE }
        .forEach { it.fade(150) }
}
