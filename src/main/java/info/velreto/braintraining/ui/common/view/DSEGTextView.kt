package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Digital-display text (amounts, counters). The app ships no seven-segment font, so digits are
 * drawn monospaced, which keeps them from shifting as the value changes.
 */
class DSEGTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        typeface = Typeface.MONOSPACE
    }
}
