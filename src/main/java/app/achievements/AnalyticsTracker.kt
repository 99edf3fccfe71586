/*
 * Sends Firebase Analytics events for the day's three-game set, for single finished games, for the
 * two ways of opening, and for setting changes. Most methods suspend because they first read a
 * count from one of the two history DAOs and attach it to the event, so they must be called from a
 * coroutine. The daily-set methods use the level-history count and the single-game method uses the
 * play count for that game. The private extensions at the end convert Int counts, and the untyped
 * values in Piano's map, into the Long values the parameters expect.
 */
package app.achievements

import android.content.Context
import android.os.Bundle
import app.constant.GameInfo
import app.velnovik.dao.ObviViaHistoryDao
import dao.GameHistoryDao as GameHistoryDao2
import app.data.entity.VelnoVikEntity
import app.geometry.VelnoVikDto
import app.grade.Grade
import app.prefs.SettingsPrefs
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

/**
 * Keeps no state beyond its four dependencies. The context is used only to look up
 * FirebaseAnalytics, and settingPreferences is only handed out through assistantSettings.
 */
class AnalyticsTracker(
    private val context: Context,
    private val velnoVikBackups: ObviViaHistoryDao,
    private val playHistories: GameHistoryDao2,
    private val settingPreferences: SettingsPrefs
) {
    /**
     * This is a getter rather than a stored field, so getInstance runs on every access. It returns
     * the same process-wide instance each time.
     */
    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(context)

    /** The same instance as analytics, for callers outside (App sets the user id and properties). */
    val firebaseAnalytics: FirebaseAnalytics
        get() = analytics

    /** The settings whose assistant choice App reports as a user property. */
    val assistantSettings: SettingsPrefs
        get() = settingPreferences

    /**
     * Reads indices 0 to 2, so obviVia needs at least three entries or this throws; any entries
     * beyond the third are ignored.
     */
    suspend fun logStartVelnoVik(obviVia: List<VelnoVikDto>, changeCount: Int) {
        // The count is read before the event is built, so the query runs on the caller's
        // coroutine. It is sent as historyCount.
        val currentLevel = velnoVikBackups.countAllLevelHistories()
        // Counts completed entries across the whole list, not only the three that are logged. For
        // example, a set with the first and third games completed gives doneCount 2.
        val progress = obviVia.count { it.isCompleted }
        analytics.logEvent("start_daily_game") {
            param("game1Id", obviVia[0].game.id)
            // A null score is sent as -1 here, so an unplayed game stays distinct from a real
            // score of 0.
            param("game1Score", obviVia[0].score ?: -1L)
            param("game2Id", obviVia[1].game.id)
            param("game2Score", obviVia[1].score ?: -1L)
            param("game3Id", obviVia[2].game.id)
            param("game3Score", obviVia[2].score ?: -1L)
            param("changeCount", changeCount.toLong())
            param("historyCount", currentLevel.toLong())
            param("doneCount", progress.toLong())
        }
    }

    /**
     * Both lists are read at indices 0 to 2, so each needs at least three entries or this throws.
     * doneCount comes from the old list, so it reports progress on the set being replaced.
     */
    suspend fun logChangeObviVia(oldObviVia: List<VelnoVikDto>, newObviVia: List<VelnoVikDto>, changeCount: Int) {
        val currentLevel = velnoVikBackups.countAllLevelHistories()
        val progress = oldObviVia.count { it.isCompleted }
        analytics.logEvent("change_daily_games") {
            param("oldGame1Id", oldObviVia[0].game.id)
            param("oldGame2Id", oldObviVia[1].game.id)
            param("oldGame3Id", oldObviVia[2].game.id)
            param("newGame1Id", newObviVia[0].game.id)
            param("newGame2Id", newObviVia[1].game.id)
            param("newGame3Id", newObviVia[2].game.id)
            param("changeCount", changeCount.toLong())
            param("historyCount", currentLevel.toLong())
            param("doneCount", progress.toLong())
        }
    }

    /**
     * A null score is sent as 0 here, unlike the -1 used by logStartVelnoVik, so in this event a
     * missing score and a score of 0 look the same. level is the caller's value, sent alongside
     * the DAO count.
     */
    suspend fun logClearObviVia(obviVia: List<VelnoVikEntity>, level: Int) {
        val currentLevel = velnoVikBackups.countAllLevelHistories()
        analytics.logEvent("clear_daily_games") {
            param("game1Id", obviVia[0].game.id)
            param("game1Score", obviVia[0].score ?: 0L)
            param("game2Id", obviVia[1].game.id)
            param("game2Score", obviVia[1].score ?: 0L)
            param("game3Id", obviVia[2].game.id)
            param("game3Score", obviVia[2].score ?: 0L)
            param("level", level.toLong())
            param("historyCount", currentLevel.toLong())
        }
    }

    /**
     * Dispatches on the concrete result type, with each branch putting its own figures, and then
     * adds the keys shared by every game. A result type not listed throws
     * NoWhenBranchMatchedException before anything is logged.
     */
    suspend fun logClearGame(game: GameInfo, result: GameResult, isVelnoVik: Boolean) {
        val gameHistoryCount = playHistories.countByGame(game)
        // The Bundle is filled by hand, rather than through the logEvent builder, because which
        // keys it gets depends on the result's type.
        val resultParams = Bundle()

        when (result) {
            is AvoidanceResult -> {
                resultParams.putLong("correctCount", result.heartCount)
                resultParams.putLong("incorrectCount", result.collisionCount)
            }
            is AnagramResult -> {
                resultParams.putLong("characterCount", result.characterCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("hintCount", result.hintCount)
                // A null average time is sent as 0.0. For example, a result with no timed answers
                // logs averageTime 0.0.
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is RenleVikResult -> {
                resultParams.putLong("pieceCount", result.pieceCount)
                resultParams.putLong("hintCount", result.hintCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is CalculationResult -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is ConcentrationResult -> {
                // Concentration and GardaTec use the tap-specific keys, not correctCount and
                // incorrectCount.
                resultParams.putLong("correctTapCount", result.correctCount)
                resultParams.putLong("incorrectTapCount", result.incorrectCount)
            }
            is ZaldeLor -> {
                resultParams.putLong("cubeCount", result.cubeCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is Crossing -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("lastLevel", result.lastLevel)
            }
            is RaldaVik -> {
                // Only the size of erasedNumbers is sent, not its contents. For example, 12 erased
                // numbers give erasedNumbersCount 12.
                resultParams.putLong("erasedNumbersCount", result.erasedNumbers.size.toLong())
                resultParams.putLong("maxComboCount", result.maxComboCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is PellaZo -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("collisionCount", result.collisionCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is FindDiff -> {
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is Garnora -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is Lanrovex -> {
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("hintCount", result.hintCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is Mirror -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("totalReflectCount", result.totalReflectCount)
                resultParams.putLong("lastLevel", result.lastLevel)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is Money -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is ZalroLor -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
            }
            is RouteResult -> {
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("hintCount", result.hintCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is Piano -> {
                resultParams.putLong("musicId", result.musicId)
                // Each grade is looked up separately. A grade missing from the map gives 0, and a
                // present value goes through the Number cast in Any.toLong. For example, a map
                // holding only A=5 logs hitACount 5 and 0 for B, C and D.
                resultParams.putLong("hitACount", result.hitStatusCountMap[Grade.A]?.toLong() ?: 0L)
                resultParams.putLong("hitBCount", result.hitStatusCountMap[Grade.B]?.toLong() ?: 0L)
                resultParams.putLong("hitCCount", result.hitStatusCountMap[Grade.C]?.toLong() ?: 0L)
                resultParams.putLong("hitDCount", result.hitStatusCountMap[Grade.D]?.toLong() ?: 0L)
                resultParams.putLong("incorrectCount", result.incorrectCount)
            }
            is WelreBexResult -> {
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("hintCount", result.hintCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is SortResult -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putDouble("averageTime", result.averageTimeMilliseconds ?: 0.0)
            }
            is GardaTecResult -> {
                resultParams.putLong("correctTapCount", result.correctCount)
                resultParams.putLong("incorrectTapCount", result.incorrectCount)
                resultParams.putLong("maxCorrectTapCount", result.maxCorrectCount)
            }
            is WelraVioResult -> {
                resultParams.putLong("correctCount", result.correctCount)
                resultParams.putLong("incorrectCount", result.incorrectCount)
                resultParams.putLong("missedCount", result.missedCount)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // These shared keys are put after the branch, so they replace any key of the same name
        // that a branch set.
        resultParams.putLong("gameId", game.id)
        // This is the number of stored plays for this game from playHistories, not the daily
        // level-history count used by the other events.
        resultParams.putLong("historyCount", gameHistoryCount.toLong())
        // The score comes from the result's own getScore, so every branch sends the same kind of
        // figure under "score".
        resultParams.putLong("score", result.getScore())
        // Marks whether the play counted toward the daily set, so one event name covers both kinds
        // of play.
        resultParams.putBoolean("isVelnoVik", isVelnoVik)
        analytics.logEvent("clear_game", resultParams)
    }

    /**
     * Sends the same level-history count as the daily-set events, but under the key
     * daily_games_count rather than historyCount.
     */
    suspend fun logOpenFromPlayStore() {
        val currentLevel = velnoVikBackups.countAllLevelHistories()
        analytics.logEvent("open_sudoku_gplay") {
            param("daily_games_count", currentLevel.toLong())
        }
    }

    /**
     * Not suspending, because it reads no DAO. The name and value are passed through as strings
     * exactly as given.
     */
    fun logSettingChange(settingName: String, value: String) {
        analytics.logEvent("change_setting") {
            param("name", settingName)
            param("value", value)
        }
    }

    /**
     * Identical to logOpenFromPlayStore except for the event name, so the two sources can be told
     * apart only by the event name.
     */
    suspend fun logOpenFromApp() {
        val currentLevel = velnoVikBackups.countAllLevelHistories()
        analytics.logEvent("open_sudoku_app") {
            param("daily_games_count", currentLevel.toLong())
        }
    }
}

/** The results count in Ints; the event parameters hold Longs. */
private fun Bundle.putLong(key: String, value: Int) = putLong(key, value.toLong())

/**
 * The builder counterpart of the Bundle.putLong overload above it. It lets Int values such as
 * changeCount be passed to param, which then receives them as Longs.
 */
private fun com.google.firebase.analytics.ParametersBuilder.param(key: String, value: Int) = param(key, value.toLong())

/** Piano's hitStatusCountMap is an untyped map whose values are Int counts. */
private fun Any.toLong(): Long = (this as Number).toLong()
