package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button with the logo type text of LogoTypeJpTextView (the theme's font here).
 */
class LogoTypeJpButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
