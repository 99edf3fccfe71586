/*
 * Builds one tile for a Choice at the given frame, showing its order's image and name, and can let
 * the user drag it. The constructor inflates the item layout, resolves four child views into a
 * ZalroLorItemBinding, places itself at the frame, and scales padding, margins and text size from
 * the frame. Dragging runs in onTouch. Each move shifts the tile by the change in raw coordinates
 * since the previous event, copies the result into the margin params and calls onMove, and lifting
 * the finger calls onRelease. lastRawX and lastRawY carry the previous event between calls, and
 * initialX and initialY keep the frame's starting position.
 */
package app.zalrolor

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ZalroLorItemBinding
import app.achievements.DebugLog
import app.geometry.Rect
import app.sydador.Choice
import com.bumptech.glide.DimensionUtils.dpToPx
import app.util.ViewUtils.setFrame as applyFrame
import app.util.fadeIn
import app.viewlookup.findChildView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.zalrolor.view.ZalroLorChoiceTextView

class ChoiceView(
    context: Context,
    val choice: app.sydador.Choice,
    val index: Int,
    val frame: Rect,
    private val draggable: Boolean,
    private val onMove: ((ChoiceView) -> Unit)?,
    private val onRelease: ((ChoiceView) -> Unit)?,
) : ConstraintLayout(context), View.OnTouchListener {
    val binding: ZalroLorItemBinding
    /**
     * These hold the screen position of the previous touch event. They are set at the end of every
     * onTouch, so the ACTION_DOWN value is the baseline for the first move.
     */
    var lastRawX: Int = 0
    var lastRawY: Int = 0
    @JvmField val initialX: Int = frame.x
    @JvmField val initialY: Int = frame.y

    init {
        val choiceView = LayoutInflater.from(context)
            .inflate(R.layout.order_memory_choice, this, false)
        addView(choiceView)

        // A missing child view fails the same way a generated view binding does
        val backgroundView = findChildView(choiceView, R.id.background)
            ?: throw NullPointerException(
                "Missing required view with ID: " + choiceView.resources.getResourceName(R.id.background)
            )
        // The cast throws ClassCastException if the child has another type. A null result falls
        // through to the exception below.
        val imageView = findChildView(choiceView, R.id.image) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + choiceView.resources.getResourceName(R.id.image)
            )
        val nameTextView = findChildView(choiceView, R.id.name) as ZalroLorChoiceTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + choiceView.resources.getResourceName(R.id.name)
            )
        val shadeView = findChildView(choiceView, R.id.shade)
            ?: throw NullPointerException(
                "Missing required view with ID: " + choiceView.resources.getResourceName(R.id.shade)
            )

        binding = ZalroLorItemBinding(
            choiceView = choiceView as ConstraintLayout,
            backgroundView = backgroundView,
            imageView = imageView,
            nameTextView = nameTextView,
            shadeView = shadeView
        )

        applyFrame(this, frame)
        setOnTouchListener(this)
        // The tile starts hidden, and fadeIn is called at the end of the constructor.
        visibility = View.GONE

        // Calculate padding
        val padding = frame.width * 2 / 60

        // First set padding of the root view
        choiceView.setPadding(padding, padding, padding, padding)

        // Then set text view padding
        binding.nameTextView.setPadding(padding, padding, padding, padding)

        // Set margins
        val layoutParams = binding.nameTextView.layoutParams as ConstraintLayout.LayoutParams
        // Text margins are half the padding. A frame 120 wide gives padding 4 and a margin of 2 on
        // each side.
        layoutParams.marginStart = frame.width / 60
        layoutParams.marginEnd = frame.width / 60
        layoutParams.topMargin = frame.width / 60
        layoutParams.bottomMargin = frame.width / 60
        binding.nameTextView.layoutParams = layoutParams

        // Set text and size
        binding.nameTextView.text = choice.order.name
        // Names shorter than 6 characters get 32/120 of the frame height and longer ones 28/120. A
        // frame 120 high gives 32 or 28 pixels.
        binding.nameTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            if (choice.order.name.length < 6)
                (frame.height * 32 / 120).toFloat()
            else
                (frame.height * 28 / 120).toFloat()
        )

        // Set image margins
        val imageLayoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        imageLayoutParams.marginStart = padding
        imageLayoutParams.marginEnd = padding
        imageLayoutParams.topMargin = padding
        imageLayoutParams.bottomMargin = padding
        binding.imageView.layoutParams = imageLayoutParams

        binding.imageView.setImageResource(choice.order.drawableResId)
        fadeIn()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // A tile that is not draggable still consumes every touch, so nothing behind it receives
        // them.
        if (!draggable) return true

        val rawX = motionEvent.rawX.toInt()
        val rawY = motionEvent.rawY.toInt()

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                bringToFront()
            }

            MotionEvent.ACTION_MOVE -> {
                // The delta is taken in screen coordinates, which do not shift as the tile itself
                // moves.
                val dx = rawX - lastRawX
                val dy = rawY - lastRawY

                var newLeft = left + dx
                var newTop = top + dy

                // The tile may go up to 8dp above its parent's top but no further. Left, right and
                // bottom are not clamped.
                val minTop = -dpToPx(context, 8)
                if (newTop < minTop) {
                    newTop = minTop
                }

                // layout moves the tile at once, and the margins written below keep it there when
                // the parent lays out again.
                layout(
                    newLeft,
                    newTop,
                    newLeft + width,
                    newTop + height
                )

                (layoutParams as MarginLayoutParams).apply {
                    topMargin = newTop
                    marginStart = newLeft
                    layoutParams = this
                }

                onMove?.invoke(this)
            }

            MotionEvent.ACTION_UP -> {
                DebugLog.log()

                (layoutParams as MarginLayoutParams).apply {
                    // The final position is stored in the margins, so the next layout pass leaves
                    // the tile where it was dropped.
                    topMargin = top
                    marginStart = left
                    layoutParams = this
                }

                // onRelease sees the dropped position, while initialX and initialY still hold
                // where the tile started.
                onRelease?.invoke(this)
            }
        }

        lastRawX = rawX
        lastRawY = rawY

        return true
    }

    /**
     * The click is always reported as handled, whatever super.performClick returns.
     */
    override fun performClick(): Boolean = super.performClick().let { true }
}
