package info.velreto.braintraining.ui.games.welrebex.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The letter of a seek-words character view (seek_words_character), a bold text view. */
class WelreBexCharacterTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setTypeface(typeface, android.graphics.Typeface.BOLD)
    }
}
