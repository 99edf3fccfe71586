package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import info.velreto.braintraining.R

/**
 * Full-screen layer of a game screen shown when a round ends: a circle (R.id.circle) that the
 * game-end animation grows over the screen, and the end text (R.id.text) faded in above it.
 * Hidden until then; it takes the touches while shown.
 */
class GameEndView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_game_end, this, true)
        isClickable = true
        visibility = View.INVISIBLE
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
