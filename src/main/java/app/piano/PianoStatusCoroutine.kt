package app.piano

import app.constant.GameIdentifier
import app.constant.WatchState

private suspend fun PianoDetailViewModel.loadPianoStatus() {
    // If the game row is missing, both LiveData values keep their old state.
    val game = gameRepository.gameDao.queryGameById(GameIdentifier.PIANO)
        ?: return

    (game.watchState == WatchState.WATCHED)
        .let { isWatched ->
            unwatchedData.value = !isWatched
            // The two flags are always opposite.
            watchedData.value = isWatched
        }
}
