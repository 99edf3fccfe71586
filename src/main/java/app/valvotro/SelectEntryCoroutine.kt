package app.valvotro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.sybefen.ObviViaResultArguments
import app.gamedetail.viewmodel.GameDetailArguments

/** Opens the first unfinished game, or the results when all games are completed. */
suspend fun selectEntry(viewModel: ObviViaViewModel) {
        viewModel.secondGameStats.value = Unit
        // Daily games start before the target is chosen, whichever one it turns out to be.
        viewModel.startObviVia()
        val date = viewModel.repository.date
        // Picks the first game in list order that is not completed.
        val nextGame = viewModel.games.firstOrNull { !it.isCompleted() }
        // An empty list leads to the results, the same as when every game is completed.
        if (nextGame == null) {
            viewModel.fourthGameStats.value = ObviViaResultArguments(
                date
            )
        } else {
            viewModel.thirdGameStats.value = GameDetailArguments(nextGame.game, date)
        }
    }

/** Runs selectEntry as a coroutine body; completion is not used (the coroutine builder passes its own). */
class SelectEntryCoroutine(private val viewModel: ObviViaViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectEntry(viewModel)
}

/** ObviViaViewModel.startObviVia (a Java suspend body) as a Kotlin suspend call. */
suspend fun ObviViaViewModel.startObviVia() {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { ObviViaViewModel.startObviVia(this, it) }
}
