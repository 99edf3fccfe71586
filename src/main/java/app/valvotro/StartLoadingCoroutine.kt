package app.valvotro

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
