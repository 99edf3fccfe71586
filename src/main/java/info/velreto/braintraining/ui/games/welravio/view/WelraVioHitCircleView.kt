/*
 * Draws a single anti-aliased white circle at half alpha (0x80 out of 0xFF), with its radius set
 * by context.px(70).
 */
package info.velreto.braintraining.ui.games.welravio.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import util.px

class WelraVioHitCircleView constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val paint: Paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.WHITE
        paint.alpha = 0x80
        paint.isAntiAlias = true

        // The centre equals the radius, so the circle touches the top and left edges and needs a
        // square of twice that size to show in full.
        val radius = context.px(70).toFloat()
        canvas.drawCircle(radius, radius, radius, paint)
    }
}
