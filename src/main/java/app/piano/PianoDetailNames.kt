package app.piano

import app.constant.PlayStatus
import app.data.entity.PianoMusicEntity
import app.history.enums2.PianoScore
import app.history.enums2.Pitch
import dao.PianoMusicDao
import music.ScoreLoader
import app.piano2.loadSoundPool

// The names the piano detail screen's loaders use for the music store, the score loader and the
// music row.

/** The detail screen's view model. */
typealias PianoDetailViewModel = SyncViewModel

/** How many musics are in one of the statuses. */
suspend fun PianoMusicDao.queryGamesByPlayStatusCount(statuses: List<PlayStatus>): Int =
    getAllMusics().count { it.status in statuses }

/** Every music. */
suspend fun PianoMusicDao.queryAll(): List<PianoMusicEntity> = getAllMusics()

/** The musics in the status, by id. */
suspend fun PianoMusicDao.queryGamesByPlayStatus(status: PlayStatus): List<PianoMusicEntity> =
    getAllMusics().filter { it.status == status }.sortedBy { it.id }

/** The first music already played (unlocked and played), or null. */
suspend fun PianoMusicDao.queryUnlockedGame(): PianoMusicEntity? = getMusic(PlayStatus.PLAYED)

/** The music's score file (ScoreLoader reads data/piano/<path>.musicxml). */
val PianoMusicEntity.path: String get() = scoreFileName

/** The pitches the music uses, with their counts. */
@Suppress("UNCHECKED_CAST")
fun PianoMusicEntity.usedPitches(): Map<Pitch, Int> = parseUsedPitches() as Map<Pitch, Int>

/** Reads the score file. */
fun ScoreLoader.load(path: String): PianoScore = loadScore(path)

/** Loads the sounds of the pitches in the map (pitch -> how many at once) into the player's pools. */
suspend fun app.history.enums2.SoundPlayer.load(map: Map<*, *>) = loadSoundPool(map)
