package app.valvotro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Logs how the screen was opened, or signals a change request. */
suspend fun handleMode(mode: Int, viewModel: ObviViaViewModel) {
        // A mode that matches none of these indices does nothing.
        when (mode) {
            ObviViaFragmentMode.APP.index -> viewModel.analytics.logOpenFromApp()
            ObviViaFragmentMode.PLAY_STORE.index -> viewModel.analytics.logOpenFromPlayStore()
            ObviViaFragmentMode.CHANGE.index -> viewModel.sixthGameStats.value = Unit
        }
    }

/** Runs handleMode as a coroutine body; completion is not used (the coroutine builder passes its own). */
class HandleModeCoroutine(private val mode: Int, private val viewModel: ObviViaViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleMode(mode, viewModel)
}
