package app.extensions

import android.view.View
import android.view.ViewGroup
import app.util.ViewUtils
import renlevik.BlockPieceView

/** Whether the piece is laid out at full block size (placed on the board). */
val BlockPieceView.isFullSize: Boolean
    get() = isFullSize()

/** The view's children, in drawing order. */
fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

/** Shows the view, fading it in over [duration] ms. */
fun View.fade(duration: Long) = ViewUtils.fadeIn(this, duration)

/** Moves the view's top-left corner to ([x], [y]) in [duration] ms, then runs [endAction]. */
fun View.animateTo(x: Int, y: Int, duration: Long, endAction: () -> Unit) =
    ViewUtils.moveTo(this, x, y, duration, null, endAction)
