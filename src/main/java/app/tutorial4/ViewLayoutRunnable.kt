/*
 * Reads the measured size of the wrapper ConstraintLayout and rewrites layout params on it and, in
 * the non-zero kind, on its order text, enemy image, button row and three buttons. Every child
 * size and margin is a fixed fraction of one base width i2, so the whole tutorial scales together.
 */
package app.tutorial4

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tutorial3.TutorialGarnoraFragment
import info.velreto.braintraining.R

/**
 * Resizes the tutorial layout inside view. Kind 0 makes the wrapper square, and any other kind
 * builds the 4:5 garnora layout. Run it only after layout, since widths read earlier are 0 and
 * every computed size becomes 0.
 */
class ViewLayoutRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val position = TutorialCalculationFragment.position
                // Make the wrapper square.
                val linearLayout = view.findViewById<ConstraintLayout>(R.id.wrapper)
                // The side is the smaller dimension, so the square fits the current bounds, e.g.
                // 600x900 becomes 600x600.
                val i = Math.min(linearLayout.width, linearLayout.height)
                val layoutParams = linearLayout.layoutParams
                layoutParams.width = i
                layoutParams.height = i
                linearLayout.layoutParams = layoutParams
            }
            else -> {
                val pageIndex = TutorialGarnoraFragment.PAGE_INDEX
                // Fit a 4:5 (width:height) area into the wrapper and scale the children to its width.
                val linearLayout = view.findViewById<ConstraintLayout>(R.id.wrapper)
                // i is the height a 4:5 area would need at full width, e.g. width 800 gives 1000.
                val i = (linearLayout.width.toDouble() * 1.25).toInt()
                // If that area is too tall, scale the width down so the height fits: 800x900 gives
                // 800*900/1000 = 720; otherwise the full width is kept.
                val i2 = if (i > linearLayout.height) {
                    (linearLayout.width * linearLayout.height) / i
                } else {
                    linearLayout.width
                }
                val layoutParams = linearLayout.layoutParams
                // Only the height is rewritten, e.g. 720*1.25 = 900; the width keeps its existing
                // param.
                layoutParams.height = (i2.toDouble() * 1.25).toInt()
                linearLayout.layoutParams = layoutParams
                val textView = view.findViewById<TextView>(R.id.order)
                val f = i2.toFloat()
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the text is 8% of the base width in
                // pixels, 57.6 for 720.
                textView.setTextSize(0, f * 0.08f)
                val layoutParams2 = textView.layoutParams as ConstraintLayout.LayoutParams
                // One top margin, 7% of the base width (50 for 720), is shared by the text and the
                // enemy image.
                val i3 = (0.07f * f).toInt()
                layoutParams2.topMargin = i3
                textView.layoutParams = layoutParams2
                val imageView = view.findViewById<ImageView>(R.id.enemy)
                val layoutParams3 = imageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams3.topMargin = i3
                // The enemy image is a square half the base width.
                val i4 = i2 / 2
                layoutParams3.width = i4
                layoutParams3.height = i4
                imageView.layoutParams = layoutParams3
                val linearLayout2 = view.findViewById<LinearLayout>(R.id.buttons)
                val layoutParams4 = linearLayout2.layoutParams as ConstraintLayout.LayoutParams
                layoutParams4.topMargin = (f * 0.1f).toInt()
                linearLayout2.layoutParams = layoutParams4
                // Each button is a quarter of the base width with a 1/25 gap: for 720 that is 180
                // and 28, so three buttons plus two gaps take 596.
                val i5 = i2 / 4
                val i6 = i2 / 25
                val imageView2 = view.findViewById<ImageView>(R.id.rockButton)
                // These casts need the buttons to sit in a LinearLayout, or they throw
                // ClassCastException.
                val layoutParams5 = imageView2.layoutParams as LinearLayout.LayoutParams
                layoutParams5.width = i5
                layoutParams5.height = i5
                layoutParams5.setMarginEnd(i6)
                imageView2.layoutParams = layoutParams5
                val imageView3 = view.findViewById<ImageView>(R.id.scissorsButton)
                val layoutParams6 = imageView3.layoutParams as LinearLayout.LayoutParams
                layoutParams6.width = i5
                layoutParams6.height = i5
                layoutParams6.setMarginEnd(i6)
                imageView3.layoutParams = layoutParams6
                val imageView4 = view.findViewById<ImageView>(R.id.paperButton)
                val layoutParams7 = imageView4.layoutParams as LinearLayout.LayoutParams
                layoutParams7.width = i5
                layoutParams7.height = i5
                imageView4.layoutParams = layoutParams7
            }
        }
    }

}
