package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with an outline: each draw paints the text once as a stroke in the stroke colour, then
 * once filled in the text colour on top.
 */
class StrokedTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var strokeColor: Int = currentTextColor
    private val strokeWidth: Float = resources.displayMetrics.density * 3f
    private var drawing = false

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    /** The colour swaps in onDraw would otherwise ask for a new draw each time. */
    override fun invalidate() {
        if (!drawing) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawing = true
        val textColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        setTextColor(strokeColor)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
        drawing = false
    }
}
