/*
 * Picks the piano piece to show and loads it. It prefers the first music with UNLOCKED status,
 * then dao.queryUnlockedGame, or a random music when none is locked or unlocked. It then publishes
 * the name and the used pitches.
 */
package app.piano

import app.constant.PlayStatus

internal suspend fun PianoDetailViewModel.loadPianoMusic() {
    val dao = this.settings

    // Count musics that are still locked or unlocked
    val openCount = dao.queryGamesByPlayStatusCount(
        listOf(PlayStatus.LOCKED, PlayStatus.UNLOCKED)
    )

    selectedMusic = if (openCount == 0) {
        // random() throws if queryAll returns an empty list.
        dao.queryAll().random()
    } else {

        //UNLOCKED FIRST
        val unlockedMusics = dao.queryGamesByPlayStatus(PlayStatus.UNLOCKED)
        unlockedMusics.firstOrNull()?: run {

            dao.queryUnlockedGame()
        }
    }

    selectedMusic?.let { music ->
        piece = pieceLoader.load(music.path)
        nameLiveData.value = music.name
        // Stats are published only when the loader returned a piece.
        if (piece != null) {
            statsLiveData.value = music.usedPitches()
        }
    }

}
