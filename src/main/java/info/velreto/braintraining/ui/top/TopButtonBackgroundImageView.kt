/*
 * Draws a rounded background drawable behind the image, then clips the image to that background's
 * shape by compositing it with SRC_ATOP. onSizeChanged must run before onDraw, since onDraw uses
 * the rectangles it builds.
 */
package info.velreto.braintraining.ui.top

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import info.velreto.braintraining.R

/**
 * 背景色を表示できる ImageView
 */
class TopButtonBackgroundImageView(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {

    private var sizeRect: Rect? = null
    private var layerBounds: RectF? = null
    /**
     * SRC_ATOP keeps image pixels only where the background layer below already has paint.
     */
    private var maskPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    private var layerPaint: Paint = Paint()
    private var backgroundDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.top_main_button_background_radius)!!

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        sizeRect = Rect(0, 0, w, h)
        layerBounds = RectF(sizeRect)
    }

    override fun onDraw(canvas: Canvas) {
        // count is the save count from before this layer, so restoring to it pops both layers.
        val count = canvas.saveLayer(layerBounds, layerPaint)
        backgroundDrawable.bounds = sizeRect!!
        backgroundDrawable.draw(canvas)
        // The image is drawn into this second layer, which is merged onto the background through
        // maskPaint when it is restored.
        canvas.saveLayer(layerBounds, maskPaint)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
