package app.quiz

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched with each new question: the timeout event after 200 ms (delayedRefresh). */
class DelayedRefreshCoroutine(
    private val viewModel: GarnoraGameViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.delayedRefresh() }.startCoroutineUninterceptedOrReturn(continuation)
}
