/*
 * Rebuilds a circle path on every draw, sized to the view's current bounds, and lets the image
 * paint only inside it.
 */
package info.velreto.braintraining.ui.games.zalrolor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The customer's picture on a seat, drawn clipped to a circle. */
class ZalroLorCircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // The radius is half the shorter side, so a 100×60 view gets radius 30, centred at (50,
        // 30).
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // save and restore keep the clip from reaching later drawing on the shared canvas.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
