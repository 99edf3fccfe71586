package app.avoidance

import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import kotlinx.coroutines.delay

internal suspend fun startAvoidance(activity: AvoidanceActivity) {
    // With no car view, returns before the delay and before posting either event.
    activity.carView?.slideDown(activity.carOffset) ?: return
    delay(400L)
    activity.viewModel.apply {
        finishEvent.postValue(Unit)
        restartEvent.postValue(Unit)
    }
}
