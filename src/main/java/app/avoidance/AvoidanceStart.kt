/*
 * Slides the car view down by the current car offset, waits 400 ms, then posts finish and then
 * restart on the view model. The class runs this as a coroutine body.
 */
package app.avoidance

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun startAvoidance(activity: AvoidanceActivity) {
    // A null car view ends the call here, so neither event is posted.
    activity.carView?.slideDown(activity.carOffset) ?: return
    delay(400L)
    activity.viewModel.apply {
        finishEvent.postValue(Unit)
        restartEvent.postValue(Unit)
    }
}

/** Runs startAvoidance as a coroutine body (AvoidanceCallback kind 5); completion is not used. */
class AvoidanceStartContinuation(private val activity: AvoidanceActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startAvoidance(activity)
}
