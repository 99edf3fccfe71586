package app.avoidance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun notifyAfterDelay(viewModel: AvoidanceViewModel) {
    // Fires once after 1.5 s, unless it is cancelled first.
    delay(1_500)
    viewModel.startEvents.setValue(Unit)
}

/** Runs notifyAfterDelay as a coroutine body (AvoidanceViewModel's constructor); completion is not used. */
class DelayedNotifyCoroutine(private val viewModel: AvoidanceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyAfterDelay(viewModel)
}
