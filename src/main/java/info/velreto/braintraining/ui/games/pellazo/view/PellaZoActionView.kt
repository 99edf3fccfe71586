package info.velreto.braintraining.ui.games.pellazo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.geometry.Rect
import app.geometry.Size
import app.ixrenex.PlayerSprite
import app.ixrenex.TreeSprite
import app.ixrenex.WallSprite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The action half of the dual task: a player that falls and jumps on a tap, walls that scroll in
 * from the right and trees behind. SetupRunnable places the sprites once the view has a size; the
 * timer loop (runPellaZoTimerLoop, started into [loopJob]) runs GameLoopContinuation once a frame,
 * counting the frames in [frameCount]. The view is the coroutine scope of that loop.
 */
class PellaZoActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), CoroutineScope by MainScope(), View.OnTouchListener {

    /** Called when a wall hits the player. */
    @JvmField
    var onCollision: Function0<Unit> = {}

    /** The player jumps by itself (the tutorial's demonstration). */
    @JvmField
    var autoPlay: Boolean = false

    /** Pixels a wall moves per frame; [baseSpeed] is the level-1 speed. */
    @JvmField
    var speed: Float = 0f

    @JvmField
    var baseSpeed: Float = 0f

    @JvmField
    var level: Int = 1

    @JvmField
    var player: PlayerSprite? = null

    @JvmField
    var trees: List<TreeSprite> = emptyList()

    /** Frames run so far; walls spawn every 180th frame. */
    @JvmField
    var frameCount: Long = 0L

    /** When the last walls were spawned (System.currentTimeMillis). */
    @JvmField
    var lastWallTime: Long = 0L

    /** The running timer loop, cancelled when the game stops. */
    @JvmField
    var loopJob: Job? = null

    /** The timer loop that a tutorial page runs on this view (TutorialPellaZo3Fragment), cancelled on its pause. */
    @JvmField
    var job: Job? = null

    /** When the timer loop runs the next frame (System.nanoTime). */
    @JvmField
    var nextActionAtNanos: Long = 0L

    /** The timer loop's frame number: [frameCount]. */
    var currentNumber: Long
        get() = frameCount
        set(value) {
            frameCount = value
        }

    /** A wall is a twelfth of the view wide and as tall as the view. */
    fun wallSize(): Size = Size(width / 12, height)

    /** Adds a wall at the right edge with its top at [y]. */
    fun addWall(y: Int, size: Size) {
        addView(WallSprite(context, Rect(width, y, size.width, size.height)))
    }

    /** A tap makes the player jump (unless it plays by itself). */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val currentPlayer = player
        if (motionEvent.action == MotionEvent.ACTION_DOWN && !autoPlay && currentPlayer != null) {
            currentPlayer.velocity = -currentPlayer.jumpSpeed
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }
}
