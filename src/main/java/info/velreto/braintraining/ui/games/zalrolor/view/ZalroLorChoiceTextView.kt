package info.velreto.braintraining.ui.games.zalrolor.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The name of a menu item on a choice tile: one centred line. */
class ZalroLorChoiceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        maxLines = 1
    }
}
