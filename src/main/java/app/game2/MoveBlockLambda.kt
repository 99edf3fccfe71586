/*
 * Places an image view at the given top margin and a negative start margin, then starts the
 * activity's scroll animation from that position.
 */
package app.game2

import android.view.ViewGroup
import android.widget.ImageView
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity

class MoveBlockLambda(private val offset: Int, private val top: Int, private val imageView: ImageView, private val activity: LanrovexActivity) : () -> Unit {
    override fun invoke() {
        val lp = imageView.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = -offset
        lp.topMargin = top
        imageView.layoutParams = lp
        LanrovexActivity.animateScroll(top, offset, imageView, activity)
    }
}
