package testing

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue

/** Checks that [view] is shown and lies whole inside its parent and [activity]'s window; gives its centre in the window. */
fun onScreen(activity: Activity, view: View): Pair<Float, Float> {
    assertTrue("$view is shown", view.isShown)
    val parent = view.parent as View
    assertTrue("$view lies inside its area", view.left >= 0 && view.top >= 0 && view.right <= parent.width && view.bottom <= parent.height)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val window = activity.window.decorView
    assertTrue("$view lies on screen", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= window.width && at[1] + view.height <= window.height)
    return Pair(at[0] + view.width / 2f, at[1] + view.height / 2f)
}

/**
 * Taps [view] as a player would, once [onScreen] holds: a touch (down, then up) at its centre goes
 * through [activity]'s window, which hands it to whatever view is there. The view posts its click,
 * which runs when the test next runs the main looper (taps in a row keep the clock where it is).
 */
fun tapCentre(activity: Activity, view: View) {
    val (x, y) = onScreen(activity, view)
    val time = SystemClock.uptimeMillis()
    activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
}
