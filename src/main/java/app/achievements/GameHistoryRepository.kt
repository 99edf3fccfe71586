/*
 * Stores and reads records of played games. saveHistory first updates the game's own row with its
 * best score and last-played time. It then inserts one general history row and uses that row's
 * returned id to link one detail row, written by the DAO picked by the result's runtime type. The
 * read methods go only to the general history DAO, answering best-score, date-range,
 * earliest-date, per-game and existence questions. refreshAll calls replace on all 23 DAOs, and no
 * state is kept between calls apart from the injected DAOs.
 */
package app.achievements

import app.constant.GameInfo
import org.threeten.bp.ZonedDateTime as VelnoVikDate
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.GameHistoryDao
import dao.GameHistoryDao as GameHistoryDao2
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ZalroLorHistoryDao
import app.velnovik.dao.PianoHistoryDao
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.RecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.StatsDao
import app.velnovik.dao.GardaTecHistoryDao
import app.velnovik.dao.TrainingDao
import app.velnovik.dao.WelraVioHistoryDao
import app.data.entity.builders.AnagramHistoryEntity
import app.data.entity.builders.AvoidanceHistoryEntity
import app.data.entity.builders.RenleVikHistoryEntity
import app.data.entity.builders.CalculationHistoryEntity
import app.data.entity.builders.ConcentrationHistoryEntity
import app.data.entity.builders.ZaldeLorHistoryEntity
import app.data.entity.builders.CrossingHistoryEntity
import app.data.entity.builders.RaldaVikHistoryEntity
import app.data.entity.builders.PellaZoHistoryEntity
import app.data.entity.builders.FindDiffHistoryEntity
import app.data.entity.GameHistoryEntity
import app.data.entity.builders.GarnoraHistoryEntity
import app.data.entity.builders.LanrovexHistoryEntity
import app.data.entity.builders.MirrorHistoryEntity
import app.data.entity.builders.MoneyHistoryEntity
import app.data.entity.builders.ZalroLorHistoryEntity
import app.data.entity.builders.PianoHistoryEntity
import app.data.entity.builders.RouteHistoryEntity
import app.data.entity.builders.WelreBexHistoryEntity
import app.data.entity.builders.SortHistoryEntity
import app.data.entity.builders.GardaTecHistoryEntity
import app.data.entity.builders.WelraVioHistoryEntity
import app.grade.Grade as HitStatus
import app.result.AnagramResult
import app.result.AvoidanceResult
import app.result.RenleVikResult
import app.result.CalculationResult
import app.result.ConcentrationResult
import app.result.ZaldeLor
import app.result.Crossing
import app.result.RaldaVik
import app.result.PellaZo
import app.result.FindDiff
import app.result.GameResult
import app.result.Garnora
import app.result.Lanrovex
import app.result.Mirror
import app.result.Money
import app.result.ZalroLor
import app.result.Piano
import app.result.RouteResult
import app.result.WelreBexResult
import app.result.SortResult
import app.result.GardaTecResult
import app.result.WelraVioResult
import app.util.DateUtils
import java.util.Date

/**
 * Property names do not match the DAO types they hold; for example, playerDao is a
 * GardaTecHistoryDao and receives RenleVik rows. Go by the type and by the insert call in each
 * saveHistory branch. Two unrelated types share the simple name GameHistoryDao: gameHistoryDao is
 * dao.GameHistoryDao (imported as GameHistoryDao2) and backs every query, while boardDao is
 * app.velnovik.dao.GameHistoryDao and only stores concentration details.
 */
class GameHistoryRepository(
    private val database: GameDao,
    private val gameHistoryDao: GameHistoryDao2,
    private val playerDao: GardaTecHistoryDao,
    private val sessionDao: TrainingDao,
    private val scoreDao: ReviewDaoHolder,
    private val levelDao: GameStatusDao,
    private val achievementDao: GameRecordDao,
    private val matchDao: RecordDaoHolder,
    private val roundDao: ProgressDaoHolder,
    private val tournamentDao: GameDaoHolder,
    private val puzzleDao: RecordDao,
    private val boardDao: GameHistoryDao,
    private val replayDao: WelraVioHistoryDao,
    private val statsDao: PianoHistoryDao,
    private val rankDao: GameSettingDao,
    private val badgeDao: ItemDao,
    private val trophyDao: ClearDaoHolder,
    private val settingsDao: GameNoteDao,
    private val profileDao: ZalroLorHistoryDao,
    private val inventoryDao: LessonDaoHolder,
    private val clanDao: HistoryDao,
    private val eventDao: StatsDao,
    private val chatDao: ScoreDaoHolder,

) {

    // True when the given score beats the best recorded score of the game.
    suspend fun hasLaterRecord(game: GameInfo, score: Long): Boolean {
        // Only the top row by score is fetched (limit 1), so the comparison costs one row. With no
        // history for the game the elvis returns false, so a first play never counts as beating a
        // record.
        val best = gameHistoryDao.getHistoriesByGameOrderByScoreDesc(game = game, limit = 1)
            .firstOrNull()
            ?: return false
        // The comparison is strict, so a tie is not a new record. With a best of 120, a score of
        // 120 gives false and 121 gives true.
        return score > best.score
    }

    /**
     * Each DAO's replace is called once, in constructor order, one after another in the same
     * coroutine. If one call throws, the DAOs after it are not reached.
     */
    suspend fun refreshAll() {
        database.replace()
        gameHistoryDao.replace()
        playerDao.replace()
        sessionDao.replace()
        scoreDao.replace()
        levelDao.replace()
        achievementDao.replace()
        matchDao.replace()
        roundDao.replace()
        tournamentDao.replace()
        puzzleDao.replace()
        boardDao.replace()
        replayDao.replace()
        statsDao.replace()
        rankDao.replace()
        badgeDao.replace()
        trophyDao.replace()
        settingsDao.replace()
        profileDao.replace()
        inventoryDao.replace()
        clanDao.replace()
        eventDao.replace()
        chatDao.replace()
    }

    suspend fun getHistoriesBetween(start: VelnoVikDate, end: VelnoVikDate): List<GameHistoryEntity> {
        // Passes the bounds straight through; whether they are inclusive is decided by the DAO
        // query.
        return gameHistoryDao.getHistoriesBetween(start, end)
    }

    suspend fun getEarliestDate(): VelnoVikDate? {
        // Returns null when there is no history row or the earliest row has a null date. Otherwise
        // the stored java.util.Date is converted through DateUtils into the aliased ZonedDateTime
        // type.
        return gameHistoryDao.getEarliest()?.date?.let { DateUtils.toVelnoVikDate(it) }
    }

    /** Every play of the game, best score first (a later play first among equal scores). */
    suspend fun getRecords(game: GameInfo): List<GameHistoryEntity> {
        // Sorting happens in memory after loading all of the game's rows, so the DAO's order does
        // not matter. Rows scored 90 on Monday, 90 on Tuesday and 70 come out as Tuesday 90,
        // Monday 90, 70.
        return gameHistoryDao.getByGame(game)
            .sortedWith(compareByDescending<GameHistoryEntity> { it.score }.thenByDescending { it.date })
    }

    suspend fun hasHistoryFor(game: GameInfo): Boolean {
        // A count query, so no rows are loaded just to test existence.
        return gameHistoryDao.countByGame(game) > 0
    }

    /**
     * Counts across every game, not just one.
     */
    suspend fun hasAnyHistory(): Boolean {
        return gameHistoryDao.count() > 0
    }

    suspend fun saveHistory(
        game: GameInfo,
        result: GameResult,
        targetDate: Date,
        recordedAt: Date,
    ) {
        // When the game row is missing, the method returns before any write, so no history or
        // detail row is created for that game.
        val entity = database.getGameById(game)
            ?: return
        val score = result.score
        // Keeps the stored best unless it is null or lower than the new score. A best of 80 with a
        // score of 95 becomes 95, a best of 100 with 95 stays 100, and a null best with 95 becomes
        // 95.
        entity.bestScore = entity.bestScore?.takeIf { it >= score } ?: score
        entity.lastPlayedAt = recordedAt
        // The updated game row is written before the history insert. A failure later in the method
        // leaves the new best score and lastPlayedAt in place without a matching history row.
        database.insertGames(entity)

        // Id 0 is passed for the new row, and the id actually stored comes back from
        // insertHistories. recordedAt is the moment of play and targetDate is a separate date kept
        // only on this general row.
        val gameHistory = GameHistoryEntity(
            0,
            game,
            score,
            recordedAt,
            targetDate,
        )
        // The returned value is converted to Long and becomes the foreign key for the detail row.
        // The general row must therefore be inserted first, or the detail row would have no id to
        // link to.
        val historyId = gameHistoryDao.insertHistories(gameHistory).toLong()
        // Used as a statement with no else branch, so a result of any other type still gets the
        // game update and general row but no detail row. Each branch copies recordedAt and the
        // same score into its own entity.
        when (result) {
            is RenleVikResult -> {
                // The stored blockCount is taken from the result's pieceCount, and time is the
                // average time in milliseconds.
                val renleVikHistoryEntity = RenleVikHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    blockCount = result.pieceCount,
                    hintCount = result.hintCount,
                    time = result.averageTimeMilliseconds,
                )
                playerDao.insertRenleVikHistories(renleVikHistoryEntity)
            }

            is Garnora -> {
                val garnoraHistoryEntity = GarnoraHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                sessionDao.insertGarnoraHistories(garnoraHistoryEntity)
            }

            is GardaTecResult -> {
                // This is the only branch that stores a maximum correct count alongside correct
                // and incorrect counts.
                val gardaTecHistoryEntity = GardaTecHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    maxCorrectCount = result.maxCorrectCount,
                )
                scoreDao.insertGardaTecHistories(gardaTecHistoryEntity)
            }

            is CalculationResult -> {
                val takoyakiHistoriesEntity = CalculationHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                levelDao.insertCalculationHistories(takoyakiHistoriesEntity)
            }

            is Lanrovex -> {
                // correctCount is derived rather than copied: it is the number of entries in
                // result.words, so three words give a correctCount of 3.
                val kanjiSquareHistoryEntity = LanrovexHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    hintCount = result.hintCount,
                    incorrectCount = result.incorrectCount,
                    correctCount = result.words.size,
                )
                achievementDao.insertLanrovexHistories(kanjiSquareHistoryEntity)
            }

            is AnagramResult -> {
                // Besides the shared counters, this branch keeps the result's characterCount.
                val anagramHistoryEntity = AnagramHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    characterCount = result.characterCount,
                    incorrectCount = result.incorrectCount,
                    hintCount = result.hintCount,
                    time = result.averageTimeMilliseconds,
                )
                matchDao.insertAnagramHistories(anagramHistoryEntity)
            }

            is RaldaVik -> {
                // correctCount is the size of erasedNumbers, stored next to the result's
                // maxComboCount.
                val raldaVikHistoryEntity = RaldaVikHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    correctCount = result.erasedNumbers.size,
                    maxComboCount = result.maxComboCount,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                roundDao.insertRaldaVikHistories(raldaVikHistoryEntity)
            }

            is FindDiff -> {
                // This entity and several later ones name their timestamp parameter recordedAt
                // instead of date, but both forms receive the same recordedAt value.
                val findDiffHistoryEntity = FindDiffHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                tournamentDao.insertFindDiffHistoryEntity(findDiffHistoryEntity)
            }

            is ZaldeLor -> {
                // The stored blockCount is taken from the result's cubeCount.
                val zaldeLorHistoryEntity = ZaldeLorHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    blockCount = result.cubeCount,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                puzzleDao.insertZaldeLorHistories(zaldeLorHistoryEntity)
            }

            is ConcentrationResult -> {
                val concentrationHistoryEntity = ConcentrationHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                )
                boardDao.insertConcentrationHistoryEntity(concentrationHistoryEntity)
            }

            is WelraVioResult -> {
                // Only this branch records a missed count in addition to correct and incorrect
                // counts.
                val welraVioHistoryEntity = WelraVioHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    missedCount = result.missedCount,
                )
                replayDao.insertWelraVioHistoryEntity(welraVioHistoryEntity)
            }

            is Piano -> {
                // A grade that does not appear in hitStatusCountMap is stored as 0. A map of
                // {A=12, C=3} yields hit 12, miss 0, good 3 and bad 0, and these four values are
                // written alongside musicId.
                val hitCount = result.hitStatusCountMap[HitStatus.A] ?: 0
                val missCount = result.hitStatusCountMap[HitStatus.B] ?: 0
                val goodCount = result.hitStatusCountMap[HitStatus.C] ?: 0
                val badCount = result.hitStatusCountMap[HitStatus.D] ?: 0
                val pianoHistoryEntity = PianoHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    musicId = result.musicId,
                    incorrectCount = result.incorrectCount,
                    hitCount = hitCount,
                    missCount = missCount,
                    goodCount = goodCount,
                    badCount = badCount,
                )
                statsDao.insertPianoHistoryEntity(pianoHistoryEntity)
            }

            is Mirror -> {
                // reflectCount comes from totalReflectCount and level from lastLevel, so the
                // stored level is the one the play ended on.
                val mirrorHistoryEntity = MirrorHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    reflectCount = result.totalReflectCount,
                    level = result.lastLevel,
                    time = result.averageTimeMilliseconds,
                )
                rankDao.insertMirrorHistoryEntity(mirrorHistoryEntity)
            }

            is Crossing -> {
                // Only the correct and incorrect counts are kept, with no time value.
                val crossingHistoryEntity = CrossingHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                )
                badgeDao.insertCrossingHistories(crossingHistoryEntity)
            }

            is SortResult -> {
                val sortHistoryEntity = SortHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                trophyDao.insertSortHistories(sortHistoryEntity)
            }

            is Money -> {
                // Only the incorrect count and average time are stored besides the shared fields.
                val moneyHistoryEntity = MoneyHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    date = recordedAt,
                    score = score,
                    incorrectCount = result.incorrectCount,
                    time = result.averageTimeMilliseconds,
                )
                settingsDao.insertMoneyHistories(moneyHistoryEntity)
            }

            is ZalroLor -> {
                // This detail row holds just the incorrect count next to score and date, the
                // smallest of the detail entities.
                val zalroLorHistoryEntity = ZalroLorHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    incorrectCount = result.incorrectCount,
                )
                profileDao.insertZalroLorHistoryEntity(zalroLorHistoryEntity)
            }

            is WelreBexResult -> {
                // Stores hint and incorrect counts without a time value.
                val welreBexHistoryEntity = WelreBexHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    hintCount = result.hintCount,
                    incorrectCount = result.incorrectCount,
                )
                inventoryDao.insertWelreBexHistories(welreBexHistoryEntity)
            }
            is AvoidanceResult -> {
                // The result's distanceMeter property is stored under the entity's distanceMeters
                // field, along with the heart and collision counts.
                val avoidanceHistoryEntity = AvoidanceHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    heartCount = result.heartCount,
                    collisionCount = result.collisionCount,
                    distanceMeters = result.distanceMeter,
                )
                clanDao.insertAvoidanceHistories(avoidanceHistoryEntity)
            }

            is RouteResult -> {
                // Stores the incorrect count, hint count and average time in milliseconds.
                val routeHistoryEntity = RouteHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    incorrectCount = result.incorrectCount,
                    hintCount = result.hintCount,
                    time = result.averageTimeMilliseconds,
                )
                eventDao.insertRouteHistories(routeHistoryEntity)
            }

            is PellaZo -> {
                // The entity's heartCount argument is filled from result.collisionCount, and this
                // is the final branch of the type check.
                val pellaZoHistoryEntity = PellaZoHistoryEntity(
                    id = 0,
                    historyId = historyId,
                    recordedAt = recordedAt,
                    score = score,
                    correctCount = result.correctCount,
                    incorrectCount = result.incorrectCount,
                    heartCount = result.collisionCount,
                    time = result.averageTimeMilliseconds,
                )
                chatDao.insertPellaZoHistories(pellaZoHistoryEntity)
            }
        }

    }


}
