package app.valvotro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signals the first stats event when the preferences report remaining games. */
suspend fun reloadCheck(viewModel: ObviViaViewModel) {
    // When no games remain, no event is sent.
    if (viewModel.preferences.hasRemainingGames()) {
        viewModel.firstGameStats.value = Unit
    }
}

/** Runs reloadCheck as a coroutine body; completion is not used (the coroutine builder passes its own). */
class ReloadCheckCoroutine(private val viewModel: ObviViaViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadCheck(viewModel)
}
