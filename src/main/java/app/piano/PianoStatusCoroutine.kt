/*
 * Sets the tutorial flags so that watchedData means tutorialStatus is WATCHED and unwatchedData
 * means the opposite.
 */
package app.piano

import app.constant.GameInfo
import app.constant.WatchState

internal suspend fun PianoDetailViewModel.loadPianoStatus() {
    // Without a game row, both flags stay unchanged.
    val game = dao.getGameById(GameInfo.PIANO)
        ?: return

    (game.tutorialStatus == WatchState.WATCHED)
        .let { isWatched ->
            unwatchedData.value = !isWatched
            watchedData.value = isWatched
        }
}
