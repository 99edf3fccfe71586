/*
 * Draws a puzzle piece as a FrameLayout holding one BlockView per filled cell of piece.map, laid
 * out at half block size with a border, and lets the user drag it. Touch-down brings the piece to
 * the front, scales it to double size and reports onPickUp. Moves shift its layout and report
 * onMove. Touch-up runs drop, which saves the position into the margins and reports onPlaced or
 * onMisplaced. The touching, moved and initialPosition flags carry state between these events.
 */
package renlevik

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import app.geometry.Point2
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity
import kotlin.math.abs
import app.renlevik.RenleVikPiece

class BlockPieceView(
    activity: RenleVikActivity,
    val piece: RenleVikPiece,
    val blockSize: Int,
    var position: Point2,
    val topOffset: Int,
    private val onPickUp: ((BlockPieceView) -> Unit)?,
    private val onMove: ((BlockPieceView) -> Unit)?,
    private val onMisplaced: ((BlockPieceView) -> Unit)?,
    private val onPlaced: ((BlockPieceView) -> Unit)?
) : FrameLayout(activity), View.OnTouchListener {
    /**
     * Sizes use integer division. With blockSize 60, small blocks are 30 with a padding of 10 and
     * a full-size border of 20, so a 3x2 map is 110x80 laid out and 220x160 at full size. With
     * blockSize 61, full width is 223 against 110, which is not an exact double.
     */
    val smallBlockSize = blockSize / 2
    val smallPadding = smallBlockSize / 3
    private val bigPadding = blockSize / 3
    private val fullWidth: Int
    private val fullHeight: Int
    val scaledWidth: Int
    val scaledHeight: Int
    private var lastTouch = Point2(0, 0)
    var touching = false
    private var moved = false
    var initialPosition = true
    /**
     * Scaled 2x about its centre, a view of width w draws from left - w/2 to left + 3w/2, so this
     * is the drawn left edge; scaledTop does the same vertically.
     */
    val scaledLeft: Int
        get() = if (isFullSize()) left else left - width / 2
    val scaledTop: Int
        get() = if (isFullSize()) top else top - height / 2

    init {
        val map = piece.map
        fullWidth = map.columnCount() * blockSize + bigPadding * 2
        fullHeight = map.rowCount() * blockSize + bigPadding * 2
        scaledWidth = map.columnCount() * smallBlockSize + smallPadding * 2
        scaledHeight = map.rowCount() * smallBlockSize + smallPadding * 2
        layoutParams = LayoutParams(scaledWidth, scaledHeight).also {
            it.marginStart = position.x
            it.topMargin = position.y
        }
        setOnTouchListener(this)
        val pieceView = this
        map.forEachIndexed { columnIndex: Int, rowIndex: Int, filled: Boolean ->
            if (filled) {
                val block = BlockView(activity)
                block.setImageResource(piece.color.drawableId)
                val left = columnIndex * smallBlockSize + smallPadding
                val top = rowIndex * smallBlockSize + smallPadding
                block.layoutParams = LayoutParams(smallBlockSize, smallBlockSize).also {
                    it.setMargins(left, top, 0, 0)
                }
                pieceView.addView(block)
            }
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val touchX = event.rawX.toInt()
        val touchY = event.rawY.toInt()
        // At full size only touches on filled cells are handled
        if (isFullSize()) {
            // rawX and rawY are screen coordinates. The cell index is the offset past the border
            // divided by blockSize, with topOffset removed from Y only. An empty or out-of-range
            // cell (get4 not true) leaves the touch unconsumed.
            val targetX = (touchX - getLeft() - bigPadding) / blockSize
            val targetY = (touchY - getTop() - topOffset - bigPadding) / blockSize
            val map = piece.map
            if (map.get4(targetX, targetY) != true) {
                return false
            }
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                bringToFront()
                touching = true
                moved = false
                initialPosition = false
                if (!isFullSize()) {
                    scaleUp(200)
                }
                onPickUp?.invoke(this)
            }
            MotionEvent.ACTION_UP -> drop()
            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from lastTouch, which is set after every handled event, so
                // the first move counts from the touch-down point. layout() moves the view without
                // changing its layout params until drop.
                val dx = touchX - lastTouch.x
                val x = getLeft() + dx
                val dy = touchY - lastTouch.y
                val y = top + dy
                // Movements of more than 2 pixels count as a drag
                if (abs(dx) > 2 || abs(dy) > 2) {
                    moved = true
                }
                layout(x, y, width + x, height + y)
                onMove?.invoke(this)
            }
        }
        lastTouch = Point2(touchX, touchY)
        return true
    }

    fun drop() {
        touching = false
        // Copying the current left and top into the margins keeps the dragged position through the
        // parent's next layout pass. A drop counts as placed only at full size and with no single
        // move event of more than 2 pixels; otherwise onMisplaced runs.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = top
        marginLayoutParams.marginStart = left
        layoutParams = marginLayoutParams
        if (isFullSize() && !moved) {
            onPlaced?.invoke(this)
        } else {
            onMisplaced?.invoke(this)
        }
    }

    /** True while the piece is off the board (the hint picks among these first). */
    @JvmField
    var active = true

    /** The border around the blocks at full size. */
    @JvmField
    val margin = bigPadding

    /** The laid-out size at half block size. */
    @JvmField
    val pieceWidth = scaledWidth
    @JvmField
    val pieceHeight = scaledHeight

    /** The piece is back at the place it was laid out at (pieceLayoutJob's move has ended). */
    fun onAnimationFinished() {
        initialPosition = true
    }

    /** Whether the piece is drawn at double size (held or placed). */
    fun isEnlarged(): Boolean = isFullSize()

    /** Draws the piece at double size about its centre (scaleUp). */
    fun enlarge(duration: Long) = scaleUp(duration)

    fun isFullSize(): Boolean {
        // Compares layout width, which the scale animations don't change, so this is true only
        // once the view has been given fullWidth.
        return fullWidth == width
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * A zero-length 1x animation with fillAfter replaces the kept double-size transform, so the
     * piece draws at its laid-out size again.
     */
    fun resetScale() {
        val animation = ScaleAnimation(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 0
        animation.repeatCount = 0
        animation.fillAfter = true
        startAnimation(animation)
    }

    fun scaleUp(duration: Long) {
        val animation = ScaleAnimation(
            1.0f,
            2.0f,
            1.0f,
            2.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = duration
        animation.repeatCount = 0
        // fillAfter keeps the doubled size after the animation ends, centred on the view's middle.
        animation.fillAfter = true
        startAnimation(animation)
    }
}
