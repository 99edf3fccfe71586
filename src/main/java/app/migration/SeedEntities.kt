package app.migration

import app.constant.ExclusionState
import app.constant.GameInfo
import app.constant.LockState
import app.constant.PlayStatus
import app.history.enums2.Pitch
import java.util.Date

/*
 * The rows DataMigrator seeds, built under the argument names it passes (the entities are Java
 * classes, which take no named arguments).
 */

/** A game row without score, play date or favourite mark, its tutorial not yet watched. */
fun GameEntity(gameId: GameInfo, lockState: LockState, velnoVikStatus: ExclusionState, firstPlayedAt: Date?): app.data.entity.GameEntity =
    app.data.entity.GameEntity(gameId, lockState, velnoVikStatus, firstPlayedAt)

/** A new song (id 0: Room gives it one); code names its score file, score its used pitches. */
fun PianoMusicEntity(name: String, code: String, basePitch: Pitch, playStatus: PlayStatus, score: String, unlockDate: Date? = null): app.data.entity.PianoMusicEntity =
    app.data.entity.PianoMusicEntity(name, code, basePitch, playStatus, score, unlockDate)
