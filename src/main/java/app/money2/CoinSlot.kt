package app.money2

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.money3.MoneyCash
import app.util.ViewUtils

/**
 * A cash put on the Money tray: its picture at ([x], [y]) of the given [size]; it moves between
 * its palette coin and its place on the tray.
 */
class CoinSlot(context: Context, val cash: MoneyCash, x: Int, y: Int, val size: Int) : AppCompatImageView(context) {
    init {
        setImageResource(cash.type.drawableResId)
        ViewUtils.setFrame(this, x, y, size, size)
    }

    /** Moves to ([x], [y]) in [duration] ms, shown at 80% on the tray ([small]) or full size, then runs [endAction]. */
    fun moveTo(x: Int, y: Int, duration: Long, small: Boolean, endAction: (() -> Unit)?) {
        val scale = if (small) 0.8f else 1f
        animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
        ViewUtils.moveTo(this, x, y, duration, null, endAction)
    }
}
