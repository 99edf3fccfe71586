package info.velreto.braintraining.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Full-screen layer of a game screen that shows the start countdown. CountDownTicker adds one
 * number circle per step as a child and removes it when its animation ends; the layer takes the
 * touches meant for the game until the countdown fades it out.
 */
class CountDownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        isClickable = true
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val STABLE = 0
    }
}
