package app.history.enums

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine OrderViewModel launches to make and show the next question (levelSetupJob). */
class LevelSetupJob(
    private val viewModel: OrderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.levelSetupJob()
}

/** The coroutine OrderViewModel launches when every seat is served (delayedCounterJob). */
class DelayedCounterJob(
    private val viewModel: OrderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedCounterJob()
}
