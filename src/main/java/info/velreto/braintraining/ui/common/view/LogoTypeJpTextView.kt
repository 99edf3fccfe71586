package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view of the game headers, result and top screens. The app ships no logo type font, so
 * it draws with the theme's font.
 */
class LogoTypeJpTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
