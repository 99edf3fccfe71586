/*
 * A square letter tile for the anagram board, placed in its parent by its start and top margins.
 * When draggable, each ACTION_MOVE shifts it by the change in raw pointer position, clamped inside
 * maxX by maxY, and calls onMove. On ACTION_UP the new place is written back into the margins, and
 * onDrop gets a TouchData built from the view, the final |dx|+|dy| from the press point, the
 * largest such sum seen while dragging, and the milliseconds since the press. moveTo places the
 * tile from code, and flash and playAnimation give visual feedback.
 */
package app.anagram2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.util.ViewUtils
import com.bumptech.glide.DimensionUtils
import games.anagram.model.AnagramCard
import info.velreto.braintraining.R
import kotlin.math.abs

class AnagramCardView(
    context: Context,
    val card: AnagramCard,
    size: Int,
    val initialMarginStart: Int,
    val initialTopMargin: Int,
    private val maxX: Int,
    private val maxY: Int,
    private val draggable: Boolean,
    private val onMove: (AnagramCardView) -> Unit,
    private val onDrop: (TouchData) -> Unit
) : FrameLayout(context), View.OnTouchListener {
    /**
     * Screen coordinates of the previous handled event; each move adds their difference to the
     * current left and top.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private var downRawX = 0
    private var downRawY = 0
    /**
     * Largest |dx|+|dy| from the press point, reset on ACTION_DOWN: dragging 30 px right and back
     * ends with a final distance of 0 but a value of 30 here.
     */
    private var maxDragDistance = 0
    /**
     * While true, touches are not consumed, so the tile cannot be dragged.
     */
    @JvmField var locked = false
    private var downTime = 0L

    init {
        inflate(context, R.layout.anagram_card, this)
        // One size gives both the width and the height, and the margins alone decide where the
        // tile sits.
        val layoutParams = LayoutParams(size, size)
        layoutParams.topMargin = initialTopMargin
        layoutParams.marginStart = initialMarginStart
        this.layoutParams = layoutParams

        findViewById<TextView>(R.id.character)!!.apply {
            this.text = card.character
            // Letter height is 65% of the side, turned into dp because the unit is DIP: a 100 px
            // tile gives 65 px of text.
            setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                DimensionUtils.pxToDp(context, (size * 0.65f).toInt()).toFloat()
            )
        }
        setOnTouchListener(this)
    }

    /**
     * Fades the overlay out, then 150 ms later forces its alpha to 0 so it ends hidden whatever
     * state the fade has reached.
     */
    fun flash() {
        val flash = findViewById<View>(R.id.flash)
        ViewUtils.fadeOut(flash!!)
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<View>(R.id.flash)!!.alpha = 0f
        }, 150L)
    }

    /** A short jump (up by a third of the card and back in 300 ms): the card's word is complete. */
    fun playAnimation() {
        // Stops any running jump first, so repeated calls start from the current offset instead of
        // stacking.
        animate().cancel()
        animate().translationY(-height / 3f).setDuration(150L).withEndAction {
            animate().translationY(0f).setDuration(150L).start()
        }.start()
    }

    /**
     * Both the margins, for later layout passes, and layout(), for an immediate move, are needed
     * to keep the tile in place.
     */
    fun moveTo(x: Int, y: Int) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = y
        params.marginStart = x
        layoutParams = params
        layout(x, y, x + width, y + height)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Not draggable: events are consumed and nothing moves.
        if (!draggable) return true
        if (locked) return false

        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                bringToFront()
                downRawX = rawX
                downRawY = rawY
                maxDragDistance = 0
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {

                // With left 50, lastRawX 200 and rawX 230, newX is 80, then it is clamped to the
                // range 0 to maxX - width.
                var newX = left + (rawX - lastRawX)
                if (newX < 0) newX = 0
                if (newX > maxX - width) newX = maxX - width

                var newY = top + (rawY - lastRawY)
                if (newY < 0) newY = 0
                if (newY > maxY - height) newY = maxY - height

                maxDragDistance = maxOf(maxDragDistance, abs(rawX - downRawX) + abs(rawY - downRawY))

                // layout() moves the view without touching its margins, which still hold the old
                // place until ACTION_UP.
                layout(newX, newY, newX + width, newY + height)
                onMove.invoke(this)
            }
            MotionEvent.ACTION_UP -> {
                // Commits the dragged position, so a later layout pass keeps it.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = top
                layoutParams.marginStart = left
                this.layoutParams = layoutParams
                onDrop.invoke(
                    TouchData(
                        this,
                        abs(rawX - downRawX) + abs(rawY - downRawY),
                        maxDragDistance,
                        System.currentTimeMillis() - downTime
                    )
                )
            }
        }

        // Set after every event, including DOWN, so the first move is measured from the press
        // point.
        lastRawX = rawX
        lastRawY = rawY
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
