package app.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.geometry.Point2
import app.util.ViewUtils
import info.velreto.braintraining.R
import kotlinx.coroutines.delay

/**
 * The finger that the tutorial pages move over a game's controls: the pointer image, of size
 * tutorial_pointer_size, with its centre on the point it is given. It is placed by its frame in
 * the FrameLayout that holds it, and moved by animating that frame.
 */
class TutorialPointerView(context: Context, point: Point2) : AppCompatImageView(context, null) {
    private val size = ViewUtils.getDimensionPixelSize(context, R.dimen.tutorial_pointer_size)

    /** The point the pointer's centre is on (or moving to). */
    var position: Point2 = point
        private set

    init {
        setImageResource(R.drawable.finger)
        // Above the game's views, which use elevations up to 10.
        elevation = 20f
        ViewUtils.setFrame(this, point.x - size / 2, point.y - size / 2, size, size)
    }

    /** Shows the pointer: it fades in while it shrinks from one and a half times its size. */
    fun runEntrance() {
        visibility = VISIBLE
        alpha = 0f
        scaleX = 1.5f
        scaleY = 1.5f
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ENTRANCE_DURATION).start()
    }

    /** Moves the pointer's centre to [point] and returns when it is there. */
    suspend fun moveTo(point: Point2) = slideTo(point, MOVE_DURATION, 0, 0)

    /**
     * Waits [startDelay] ms, moves the pointer's centre to [point] in [duration] ms, then taps there:
     * it goes [distance] px down and back.
     */
    suspend fun slideTo(point: Point2, duration: Long, startDelay: Int, distance: Int) {
        position = point
        delay(startDelay.toLong())
        ViewUtils.animateTo(this, topLeftOf(point), duration, 0L)
        if (distance != 0) {
            ViewUtils.animateTo(this, Point2(point.x - size / 2, point.y - size / 2 + distance), TAP_DURATION, 0L)
            ViewUtils.animateTo(this, topLeftOf(point), TAP_DURATION, 0L)
        }
    }

    /** The same move as [slideTo]. */
    suspend fun movePointer(point: Point2, duration: Long, startDelay: Int, distance: Int) =
        slideTo(point, duration, startDelay, distance)

    /** Fades the pointer out; [endAction] runs when it is hidden (a tutorial removes the view there). */
    fun fadeOut(endAction: Function0<*>? = null) = ViewUtils.fadeOut(this, FADE_DURATION, 1f, endAction)

    /** The same as [fadeOut]. */
    fun dismiss(endAction: Function0<*>? = null) = fadeOut(endAction)

    private fun topLeftOf(point: Point2) = Point2(point.x - size / 2, point.y - size / 2)

    companion object {
        private const val ENTRANCE_DURATION = 200L
        private const val MOVE_DURATION = 300L
        private const val TAP_DURATION = 100L
        private const val FADE_DURATION = 200L

        @JvmStatic
        fun runEntrance(view: TutorialPointerView) = view.runEntrance()
    }
}
