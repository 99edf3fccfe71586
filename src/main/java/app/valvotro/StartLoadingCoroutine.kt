package app.valvotro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.gamedetail.viewmodel.GameDetailArguments
import app.geometry.VelnoVikDto

/** Opens the given game's detail and starts the daily games. */
suspend fun startLoading(viewModel: ObviViaViewModel, game: VelnoVikDto) {
        // Both events are set before startObviVia runs.
        viewModel.secondGameStats.value = Unit
        // The detail uses the repository's current date.
        viewModel.thirdGameStats.value = GameDetailArguments(game.game, viewModel.repository.date)
        viewModel.startObviVia()
    }

/** Runs startLoading as a coroutine body; completion is not used (the coroutine builder passes its own). */
class StartLoadingCoroutine(private val viewModel: ObviViaViewModel, private val game: VelnoVikDto, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startLoading(viewModel, game)
}
