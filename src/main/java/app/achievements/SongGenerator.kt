/*
 * Fabricates plausible game results and uses them to backfill play history for a span of past
 * days. createSong builds one GameResult per GameInfo from fixed or randomly drawn values.
 * recordPlay turns one such result into a saved history entry, raises the game's best score, marks
 * its tutorial watched and syncs achievements; for piano results it also updates the matching
 * music row. generateSchedule first runs a repair inside a database transaction and resets the
 * piano game's exclusion state. It then walks day by day from oldest to today, rescoring that
 * day's picked results, saving a level result and recording plays for every game.
 */
package app.achievements

import app.constant.ExclusionState
import app.constant.GameInfo
import app.constant.PlayStatus
import app.constant.WatchState
import app.velnovik.dao.AnagramQuestionLoader
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameDao2
import app.velnovik.dao.KanaDictionary
import app.velnovik.dao.LazyRegistry
import dao.PianoMusicDao
import app.achievements.AchievementRepository as AccountViewModel
import androidx.room.withTransaction
import app.grade.Grade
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
import java.security.SecureRandom
import java.util.Date
import kotlin.random.Random

/**
 * Keeps no state of its own; every read and write goes through the injected repositories and DAOs,
 * and scheduler is the achievement repository imported under an alias.
 */
class SongGenerator(
    private val scheduler: AccountViewModel,
    private val store: VelnoVikRepository,
    private val tracker: GameHistoryRepository,
    private val database: GameDao,
    private val library: AnagramQuestionLoader,
    private val catalog: LazyRegistry,
    private val updater: PianoMusicDao,
    private val settings: KanaDictionary
) {

    /**
     * The id argument lands in a different position for each result type, and recordPlay passes a
     * score here. musicId matters only for PIANO, where null picks a random id from 1 to 19.
     */
    fun createSong(game: GameInfo, id: Long, musicId: Int?): GameResult {
        val defaultValue = 874.8
        return when(game) {
            GameInfo.GARNORA -> Garnora(id, 34, 0, defaultValue)
            GameInfo.BLOCK_FIT -> RenleVikResult(id, 31, 0, defaultValue)
            GameInfo.TOUCH_BLOCK -> GardaTecResult(id, 18, Random.nextInt(1, 5), 6)
            GameInfo.CALCULATION -> CalculationResult(id, Random.nextInt(12, 19), 0, defaultValue)
            // Picks 14 registry keys with replacement, so duplicates can occur; random() throws
            // NoSuchElementException if the key collection is empty.
            GameInfo.LANROVEX -> {
                val keys = catalog.keys()
                Lanrovex(0, 0, id, 1474.8, (0 until 14).map {
                    keys.random()
                })
            }
            GameInfo.ANAGRAM -> {
                val questions = library.loadAnagramQuestions()
                val solvedQuestions = (0 until 8).map {
                    questions.random()
                }
                // The second argument is the total letter count of the eight words. Each entry
                // uses the kanji form when it is present and not blank, otherwise the plain word.
                // The fifth argument is an integer from 100 to 149 times 47.8, so 120 gives
                // 5736.0.
                AnagramResult(id, solvedQuestions.sumOf { it.word.length }, 0, 0, Random.nextInt(100, 150) * 47.8, ArrayList(solvedQuestions.map { question ->
                    (question.kanji?.takeIf { !it.isBlank() } ?: question.word)
                }))
            }
            GameInfo.DRAG_NUMBER -> {
                // nextInt(100) <= 5 holds for 0 to 5, so about 6 results in 100 take the branch
                // whose values start at 2 instead of 1.
                val sp = Random.Default.nextInt(100) <= 5
                // The list holds 35 to 75 digits, and each digit comes from its own SecureRandom
                // roll in 0 to 99.
                RaldaVik(Random.nextInt(15, 25), 0, id, 2374.8, ArrayList((0 until Random.nextInt(35, 76)).map { _ ->
                    val roll = SecureRandom().nextInt(100)
                    if (sp) {
                        when {
                            roll < 30 -> 2
                            roll < 50 -> 3
                            roll < 70 -> 4
                            roll < 80 -> 5
                            roll < 85 -> 6
                            roll < 90 -> 7
                            roll < 95 -> 8
                            else -> 9
                        }
                    } else {
                        // The thresholds are cumulative: rolls 0 to 24 give 1 and 25 to 49 give 2.
                        // Then each value from 3 to 5 takes 10 points and each from 6 to 9 takes
                        // 5, so a roll of 72 gives 5.
                        when {
                            roll < 25 -> 1
                            roll < 50 -> 2
                            roll < 60 -> 3
                            roll < 70 -> 4
                            roll < 80 -> 5
                            roll < 85 -> 6
                            roll < 90 -> 7
                            roll < 95 -> 8
                            else -> 9
                        }
                    }
                }))
            }
            GameInfo.FIND_DIFF -> FindDiff(id, Random.nextInt(0, 2), 5374.8)
            GameInfo.COUNT_CUBE -> ZaldeLor(id, 30, Random.nextInt(0, 2), 5374.8)
            GameInfo.CONCENTRATION -> ConcentrationResult(10, 2, id)
            GameInfo.WHACK_A_MOLE -> {
                WelraVioResult(id, Random.nextInt(60, 120), Random.nextInt(0, 4), 28)
            }
            GameInfo.PIANO -> {
                Piano(id, musicId ?: Random.nextInt(1, 20), 0, when {
                    // Uses the same 6-in-100 test. Both maps total 49 grades: either all A, or 18
                    // A, 23 B and 8 C.
                    Random.Default.nextInt(100) <= 5 -> (mapOf(Grade.A to 49, Grade.B to 0, Grade.C to 0, Grade.D to 0, Grade.F to 0))
                    else -> (mapOf(Grade.A to 18, Grade.B to 23, Grade.C to 8, Grade.D to 0, Grade.F to 0))
                })
            }
            GameInfo.MIRROR -> Mirror(id, 6, 0, 32, 6, 5021.0)
            GameInfo.CROSSING -> Crossing(id, 6, 0, 7)
            GameInfo.SORT -> SortResult(id, 10, 0, 3181.0)
            GameInfo.MONEY -> Money(id, 8, 0, 3181.0)
            GameInfo.ORDER_MEMORY -> ZalroLor(27, 0, id)
            GameInfo.SEEK_WORDS -> {
                WelreBexResult(0, 0, id, 4474.8, (0 until 15).map { settings.words.values.random() })
            }
            GameInfo.AVOIDANCE -> {
                AvoidanceResult(id, Random.nextInt(10, 20), 20, Random.nextInt(50, 110), Random.nextInt(0, 4), Random.nextLong(1800, 2500))
            }
            GameInfo.ROUTE -> RouteResult(id, 8, 0, 0, 3181.0)
            GameInfo.DUAL_TASK -> PellaZo(id, 38, 0, 38, 0, 981.0)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The cast to GameDao2 throws ClassCastException if database is any other GameDao
     * implementation.
     */
    suspend fun generateSchedule(days: Int) {
        val last: GameDao = database
        val today = Date()
        (last as GameDao2).__db.withTransaction {
            last.repairWithUnlockOverride(today)
        }
        // The piano row is reset to NORMAL and saved only when it exists.
        database.getGameById(GameInfo.PIANO)?.let { entity ->
            entity.velnoVikStatus = ExclusionState.NORMAL
            database.insertGames(entity)
        }
        val day = DateUtils.startOfDay(DateUtils.calendar(), Date())
        // value 1 maps to days-1 days ago and value days maps to today, so days=3 gives offsets 2,
        // 1, 0 and processes the oldest day first.
        for (value in 1..days) {
            val new = DateUtils.addDays(DateUtils.calendar(), day, days - value)
            // field 12 is Calendar.MINUTE
            val before = DateUtils.add(DateUtils.calendar(), new, 12, Random.nextInt(360, 1000))
            // The !! throws if the repository returns null for this date.
            val list = store.pickObviVia(0, new)!!
            var i = 0
            for (result in list) {
                // Older days score slightly lower because the draw is reduced by the number of
                // days ago; with days=3 the oldest day ranges from 1498 to 2797.
                result.score = (Random.nextInt(1500, 2800) - (days - value)).toLong()
                // Picked results are spaced two minutes apart from the base time, and this
                // updatedAt is reused below as the history timestamp.
                result.updatedAt = DateUtils.add(DateUtils.calendar(), before, 12, i * 2)
                store.updateGameResult(result.score!!, result.game, new, result.updatedAt)
                i++
            }
            // The level is computed from the rescored list, so the rescoring loop must run first.
            val milestoneChoice = VelnoVikRepository.calculateProgressLevel(list)
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                saveLevelResult(new, store, milestoneChoice)
            }
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val entity = iterator.next()
                recordPlay(entity.score!!, entity.game, new, entity.updatedAt)
            }

            // Every game except UNKNOWN, for which createSong throws, is played once in shuffled
            // order. The plays are one minute apart, starting 15 to 59 minutes after the base
            // time.
            val offset = Random.nextInt(15, 60)
            val entities = GameInfo.values().filter {
                it != GameInfo.UNKNOWN
            }
            for ((index, entity) in entities.shuffled().withIndex()) {
                val score = (Random.nextInt(1500, 2800) - (days - value)).toLong()
                val playedAt = DateUtils.add(DateUtils.calendar(), before, 12, index + offset)
                recordPlay(score, entity, new, playedAt)
            }
            scheduler.syncAchievements(new, null)
        }
    }

    suspend fun recordPlay(score: Long, game: GameInfo, date: Date, playedAt: Date) {
        val result = createSong(game, score, null)
        tracker.saveHistory(game, result, date, playedAt)
        val last: GameDao = database
        // The best score keeps the larger of the stored and new values, and a null stored value
        // takes the new score.
        last.getGameById(game)?.let { entity ->
            entity.bestScore = entity.bestScore?.let {
                (it.coerceAtLeast(score))
            } ?: score
            entity.lastPlayedAt = playedAt
            entity.tutorialStatus = WatchState.WATCHED
            last.insertGames(entity)
        }
        scheduler.syncAchievements(playedAt, result)
        // Music rows are touched only for piano results.
        if (game != GameInfo.PIANO || result !is Piano) {
            return
        }
        updater.getMusicById(result.musicId)?.let { entity ->
            entity.bestScore = entity.bestScore?.let {
                (it.coerceAtLeast(score))
            } ?: score
            entity.status = PlayStatus.PLAYED
            // unlockedAt is set only on the first play, so an earlier unlock time is kept.
            if (entity.unlockedAt == null) {
                entity.unlockedAt = Date()
            }
            updater.saveMusics(entity)
        }
    }
}
