package util

import android.view.View
import app.util.ViewUtils

/** Whether this view's rectangle (position and size in the parent) overlaps [other]'s. */
fun View.intersects(other: View): Boolean =
    x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height

/** Moves this view's frame (its left and top margins) to ([x], [y]) in [duration] ms, then runs [endAction]. */
fun View.animateMoveTo(x: Int, y: Int, duration: Long, endAction: Function0<*>?) =
    ViewUtils.moveTo(this, x, y, duration, null, endAction)

/** Fades this view in ([visible]) or out. */
fun View.animateVisible(visible: Boolean) {
    if (visible) ViewUtils.fadeIn(this) else ViewUtils.fadeOut(this)
}
