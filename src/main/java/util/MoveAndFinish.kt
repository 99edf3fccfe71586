package util

import android.view.View
import android.view.ViewGroup

/**
 * An animal's exit: the view fades to [alpha] in [duration] ms, leaves its parent, then
 * [endAction] runs.
 */
fun View.moveAndFinish(duration: Long, alpha: Float, endAction: () -> Unit) {
    animate().alpha(alpha).setDuration(duration).withEndAction {
        (parent as? ViewGroup)?.removeView(this)
        endAction()
    }.start()
}
