/*
 * Shows a pointer effect at a road view's centre and waits 100 ms. It then replaces a crossing
 * segment with a copy whose index is one higher and redraws it, and fades the effect out 300 ms
 * later. RoadFlashCoroutine exposes this as a suspend lambda taking a CoroutineScope.
 */
package app.tutorial

import android.widget.FrameLayout
import app.animation2.RemoveViewTask
import app.dialog.TutorialPointerView
import app.geometry.Point2
import crossing.CrossingSegment
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun flashRoad(helper: CrossingTutorialFragment, roadView: CrossingRoadView, wrapper: FrameLayout) {
    val context = helper.requireContext()
    val p = Point2(roadView.frame.center.x.toFloat(), roadView.frame.center.y.toFloat())
    val effectView = TutorialPointerView(context, p)

    wrapper.addView(effectView)

    effectView.runEntrance()

    delay(100)

    if (roadView.road is CrossingSegment) {
        val seg = roadView.road as CrossingSegment
        // Index 2 becomes 3, and the parity flip switches which animal-type list the animation
        // loop treats as correct for this lane.
        val updatedRoad = seg.copy(index = seg.index + 1)
        roadView.road = updatedRoad
        roadView.refresh(updatedRoad)
    }

    delay(300)

    effectView.fadeOut(RemoveViewTask(wrapper, effectView, 1))
}

/** Runs flashRoad as a coroutine body (CrossingTutorialFragment.playCrossingIntro); completion is not used. */
class RoadFlashCoroutine(private val helper: CrossingTutorialFragment, private val roadView: CrossingRoadView,
                         private val wrapper: FrameLayout, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flashRoad(helper, roadView, wrapper)
}
