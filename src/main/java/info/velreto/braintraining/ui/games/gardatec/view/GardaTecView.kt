/*
 * Plays timed flash animations on three child blocks (off, on and incorrect) by fading them in and
 * out. startRound and swapBlocksDelayed call each other through main-thread delayed posts, so each
 * flash schedules the next one until the round number passes 2. finishRound, highlight,
 * unhighlight and setState are single, non-repeating transitions. These calls do not track or
 * cancel earlier posts.
 */
package info.velreto.braintraining.ui.games.gardatec.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.fadeIn
import app.util.fadeOut
import info.velreto.braintraining.R

class GardaTecView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Each access runs findViewById again and may give null, and the ?. calls then skip that block
     * without error.
     */
    private val blockOffView: View?
        get() = findViewById(R.id.blockOff)

    private val blockOnView: View?
        get() = findViewById(R.id.blockOn)

    private val blockIncorrectView: View?
        get() = findViewById(R.id.blockIncorrect)

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic fun animateBlocks(view: GardaTecView) {
            view.blockOffView?.fadeIn(200)
            view.blockOnView?.fadeOut(200)
        }

        @JvmStatic fun swapBlocksDelayed(view: GardaTecView, round: Int) {
            view.blockOffView?.fadeIn(50)
            view.blockOnView?.fadeOut(50)
            // For example, startRound(0) flashes, and after 300 ms plus 300 ms startRound(1) runs,
            // then startRound(2), then startRound(3) returns, so there are three flashes about 600
            // ms apart.
            Handler(Looper.getMainLooper()).postDelayed({
                // 次のラウンドの点滅へ進める
                view.startRound(round + 1)
            }, 300)
        }
    }

    // Onを表示し、300ms後にOffへ戻す
    fun startRound(round: Int) {
        if (round > 2) {
            // ラウンドが3以上の場合は何もしない
            return
        }
        blockOffView?.fadeOut(50)
        blockOnView?.fadeIn(50)
        Handler(Looper.getMainLooper()).postDelayed({
            swapBlocksDelayed(this, round)
        }, 300)
    }
    // Onを表示し、400ms後にOffへ戻す
    fun finishRound() {
        blockOffView?.fadeOut(200)
        blockOnView?.fadeIn(200)
        // The on block stays lit for 400 ms before animateBlocks fades it back to dark, which is
        // longer than the 300 ms hold in startRound.
        Handler(Looper.getMainLooper()).postDelayed({
            animateBlocks(this)
        }, 400)
    }
    fun toggleBlocks() {
        blockOffView?.fadeOut(200)
        blockOnView?.fadeIn(200)
    }
    fun showIncorrect() {
        blockOffView?.fadeOut(200)
        blockIncorrectView?.fadeIn(200)
    }

    /** The block lights up (the on view over the off view). */
    fun highlight() = toggleBlocks()

    /** The block goes dark again. */
    fun unhighlight() = animateBlocks(this)

    /** Shows the state [state]: [DEFAULT_STATE] is the dark block, any other the incorrect one. */
    fun setState(state: Int) {
        // Only the default state also fades the incorrect view out; showIncorrect leaves the on
        // view as it is.
        if (state == DEFAULT_STATE) {
            blockIncorrectView?.fadeOut(200)
            animateBlocks(this)
        } else {
            showIncorrect()
        }
    }
}
