/*
 * A board sprite that walks in a straight line and steps through a walk cycle. Its frame parent
 * must call advance once per frame. Each call moves the sprite by an amount scaled to its cell
 * size and swaps its image after a number of frames set by the velocity. updateDirection changes
 * the heading and the last grid point. The place and center methods keep a float position and
 * write it to the FrameLayout margins.
 */
package app.crossing2

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import info.velreto.braintraining.R
import crossing.CrossingAnimal
import app.geometry.Direction
import app.geometry.MatrixPoint
import app.util.placeInFrame
import app.util.setFlipped

class MovingAnimalView(context: Context, val animal: CrossingAnimal, var lastPoint: MatrixPoint, x: Int, y: Int, private val size: Int) : ConstraintLayout(context) {

    var incorrectRoute = false
    var moving = true
    var direction = Direction.DOWN

    /**
     * Counts image swaps. The value mod 4 gives the walk-cycle frame.
     */
    private var ticks: Long = 0
    private var frameCounter: Long = 0
    private var posX: Float = x.toFloat()
    private var posY: Float = y.toFloat()

    init {
        inflate(context, R.layout.crossing_animal, this)
        placeInFrame(x, y, size, size)

        // moving is always true here because its initializer runs before init. The first image is
        // shown at once and ticks becomes 1.
        if(moving) {
            updateImage()
            ticks++
        }
    }

    fun updateDirection(newDirection: Direction, point: MatrixPoint) {
        if(!moving) {
            return
        }

        findViewById<ImageView>(R.id.animal).run {
            // Only right-facing drawables are used for horizontal movement. The image is mirrored
            // only when entering LEFT and unmirrored only when leaving it.
            if(direction == Direction.LEFT && newDirection != Direction.LEFT)
            {
                setFlipped(false)
            }
            else if(direction != Direction.LEFT && newDirection == Direction.LEFT)
            {
                setFlipped(true)
            }

            direction = newDirection
            lastPoint = point
            updateImage()
        }
    }

    fun updateImage(){
        // This gives the sequence 0,1,2,1, so the drawable suffixes run 1,2,3,2 and the walk
        // swings back and forth.
        var index = ticks % 4
        if(index == 3L){
            index = 1
        }

        val directionName = when(direction) {
            Direction.UP    -> "up"
            Direction.DOWN  -> "down"
            Direction.LEFT, Direction.RIGHT  -> "right"
        }

        val resIdString = "${animal.type.assetName}_${directionName}${index+1}"
        findViewById<ImageView>(R.id.animal).setImageDrawable(ContextCompat.getDrawable(context,
                context.resources.getIdentifier(resIdString, "drawable", context.packageName)))
    }

    fun advance(velocity: Float) {
        if(!moving) {
            return
        }

        frameCounter++
        val framePerAnim = when {
            velocity <= 2.5f -> 12
            velocity <= 2.75f -> 11
            velocity <= 3f -> 10
            velocity <= 3.25f -> 9
            velocity <= 3.5f -> 8
            velocity <= 3.75f -> 7
            velocity <= 4f -> 6
            velocity <= 4.25f -> 5
            else -> 4
        }

        if(frameCounter % framePerAnim == 0L) {
            if(!moving){
                return
            }
            updateImage()
            ticks++
        }

        // The step is scaled to the sprite size against 186. For example, velocity 3 moves 3 px at
        // size 186 and 1.5 px at size 93.
        val vv = (velocity * size / 186).toFloat()
        when(direction){
            Direction.UP    -> placeY(posY - vv)
            Direction.DOWN  -> placeY(posY + vv)
            Direction.LEFT  -> placeX(posX - vv)
            Direction.RIGHT -> placeX(posX + vv)
        }
    }

    fun centerX(x: Float) {
        // The position is offset by half the current width, so x becomes the view's center.
        placeX(x - width / 2)
    }

    fun centerY(y: Float) {
        placeY(y - height / 2)
    }

    /** centerX and centerY in whole pixels (the board's cell positions). */
    fun centerX(x: Int) = centerX(x.toFloat())

    fun centerY(y: Int) = centerY(y.toFloat())

    fun placeX(x: Float) {
        posX = x
        (layoutParams as FrameLayout.LayoutParams).run {
            marginStart = posX.toInt()
            layoutParams = this
        }
    }

    fun placeY(y: Float) {
        posY = y
        (layoutParams as FrameLayout.LayoutParams).run {
            topMargin = posY.toInt()
            layoutParams = this
        }
    }
}
