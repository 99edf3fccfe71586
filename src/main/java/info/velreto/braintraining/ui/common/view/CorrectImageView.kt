package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * The correct or incorrect mark over a game board. show() makes it appear for a moment and fade
 * out again; a new show() restarts it.
 */
class CorrectImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        visibility = View.INVISIBLE
    }

    fun show() {
        animate().cancel()
        alpha = 1f
        visibility = View.VISIBLE
        animate().setStartDelay(SHOW_MILLISECONDS).setDuration(FADE_MILLISECONDS).alpha(0f)
            .withEndAction { visibility = View.INVISIBLE }
            .start()
    }

    /** Shows the mark of a right answer ([show]). */
    fun correct() = show()

    companion object {
        const val SHOW_MILLISECONDS = 300L
        const val FADE_MILLISECONDS = 200L
    }
}
