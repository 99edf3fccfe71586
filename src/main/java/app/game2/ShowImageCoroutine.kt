/*
 * Waits for the given delay, makes the image view visible, then starts the activity's scroll
 * animation with the given top margin and offset.
 */
package app.game2

import android.view.View
import android.widget.ImageView
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity
import kotlinx.coroutines.delay

internal suspend fun showImage(delay: Long, imageView: ImageView, activity: LanrovexActivity, topMargin: Int, offset: Int) {
	delay(delay)
	with(imageView) {
		visibility = View.VISIBLE
	}
	LanrovexActivity.animateScroll(topMargin, offset, imageView, activity)
}
