/*
 * Removes a MovingAnimalView from the board after 100 ms; if cancelled during the delay, the view
 * stays.
 */
package app.crossing

import android.widget.FrameLayout
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import app.crossing2.MovingAnimalView
import kotlinx.coroutines.delay

internal suspend fun removeRoadView(activity: CrossingActivity, roadView: MovingAnimalView) {
    delay(100)
    (activity.binding.boardLayout as FrameLayout).removeView(roadView)
}
