package app.valvotro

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
