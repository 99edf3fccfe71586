/*
 * Builds a customer panel at the given frame: the customer's picture beside a speech balloon
 * holding the order's name. The constructor inflates the layout, resolves five child views into an
 * AssistantBinding and places itself at the frame. It then scales every padding, margin, width and
 * text size as a fraction of a 205 by 90 reference frame. It has no touch handling and keeps no
 * state beyond the customer and the binding.
 */
package app.zalrolor

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AssistantBinding
import app.geometry.Rect
import app.sydador.Customer
import app.util.ViewUtils.setFrame as applyFrame
import app.viewlookup.findChildView
import info.velreto.braintraining.R

class CustomerView(
    context: Context,
    val customer: Customer,
    frame: Rect,
) : ConstraintLayout(context) {
    val binding: AssistantBinding

    init {
        val assistantView = LayoutInflater.from(context)
            .inflate(R.layout.order_memory_customer_order, this, false)
        addView(assistantView)

        // A missing child view fails the same way a generated view binding does
        val customerImageView = findChildView(assistantView, R.id.customer) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + assistantView.resources.getResourceName(R.id.customer)
            )
        val orderTextView = findChildView(assistantView, R.id.order) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + assistantView.resources.getResourceName(R.id.order)
            )
        val orderBalloonView = findChildView(assistantView, R.id.orderBalloon) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + assistantView.resources.getResourceName(R.id.orderBalloon)
            )
        val orderBalloonContentView = findChildView(assistantView, R.id.orderBalloonInner) as ConstraintLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + assistantView.resources.getResourceName(R.id.orderBalloonInner)
            )
        val orderBalloonArrowView = findChildView(assistantView, R.id.orderBalloonTriangle) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + assistantView.resources.getResourceName(R.id.orderBalloonTriangle)
            )

        binding = AssistantBinding(
            AssistantView = assistantView as ConstraintLayout,
            customerImageView = customerImageView,
            orderTextView = orderTextView,
            orderBalloonView = orderBalloonView,
            orderBalloonContentView = orderBalloonContentView,
            orderBalloonArrowView = orderBalloonArrowView,
        )

        // The sizes below scale with frame.width and frame.height, so a 410 by 180 frame doubles
        // every reference value.
        applyFrame(this, frame)

        // Apply padding and margins
        val frameWidth = frame.width
        val frameHeight = frame.height

        // Horizontal padding is 8/205 of the width and vertical padding 8/90 of the height, 16 and
        // 16 for a 410 by 180 frame.
        binding.AssistantView.setPadding(
            frameWidth * 8 / 205,
            frameHeight * 8 / 90,
            frameWidth * 8 / 205,
            frameHeight * 8 / 90
        )

        binding.customerImageView.apply {
            setImageResource(customer.drawableResId)
            layoutParams = layoutParams.apply {
                // Only the picture's width is set, 112 pixels for a frame 410 wide.
                width = frameWidth * 56 / 205
            }
        }

        (binding.orderBalloonView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The balloon starts 42/205 of the width in, 84 pixels at 410 wide. Its inner content
            // is set in a further 12/205, which is 24 pixels.
            marginStart = frameWidth * 42 / 205
            binding.orderBalloonView.layoutParams = this
        }

        (binding.orderBalloonContentView.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = frameWidth * 12 / 205
            binding.orderBalloonContentView.layoutParams = this
        }

        binding.orderBalloonContentView.apply {
            // All four content paddings scale with the width, not the height, giving 12 pixels at
            // 410 wide. minHeight is 40/90 of the height, 80 at 180 high.
            setPadding(
                frameWidth * 6 / 205,
                frameWidth * 6 / 205,
                frameWidth * 6 / 205,
                frameWidth * 6 / 205
            )
            minHeight = frameHeight * 40 / 90
        }

        (binding.orderBalloonArrowView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The arrow is 15/205 of the width wide and sits 26/90 of the height down, 30 and 52
            // pixels for a 410 by 180 frame.
            width = frameWidth * 15 / 205
            topMargin = frameHeight * 26 / 90
            binding.orderBalloonArrowView.layoutParams = this
        }

        binding.orderTextView.apply {
            text = customer.order.name
            // The text size is in raw pixels taken from the width alone, 38 at 410 wide.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, (frameWidth * 19 / 205).toFloat())
        }
    }
}
