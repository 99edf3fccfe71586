package info.velreto.braintraining.ui.common.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A bar that drains from full (progress 100) to empty (0) over a question's time. With animations
 * it is driven by [animator]; without, a ticker job ([tickerJob], the view is its scope) counts
 * [remainingDuration] of [duration] down. [onTimeout] runs when it is empty.
 */
class TimeGauge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), CoroutineScope by MainScope() {

    private val paint = Paint().apply { color = Color.rgb(0x4C, 0xAF, 0x50) }

    /** The filled part in percent. */
    var progress: Int = 100
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /** The colour of the filled part. */
    var gaugeColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    @JvmField
    var animationsEnabled: Boolean = true

    @JvmField
    var onTimeout: Function0<Unit> = {}

    @JvmField
    var animator: ValueAnimator? = null

    /** The full time and the time left of the ticker (ms). */
    @JvmField
    var duration: Long = 0L

    @JvmField
    var remainingDuration: Long = 0L

    @JvmField
    var tickerJob: Job? = null

    /** The gauge runs on its animator (animations on); otherwise on its ticker, [interval]. */
    val isSoundMode: Boolean
        get() = animationsEnabled

    val interval: Job?
        get() = tickerJob

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        cancel()
    }
}
