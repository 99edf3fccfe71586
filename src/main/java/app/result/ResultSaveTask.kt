/*
 * Builds the result rows for the finished game's result type and publishes them. It then saves a
 * history entry, reloads the best ranking, syncs achievements and logs each one, and logs the
 * cleared game. All steps run in order inside viewModel.run, so unqualified names such as config,
 * historyDao and records are the view model's members. The pending-save flag is read before the
 * history is saved, so the query sees only records stored before this play. The start event is set
 * last, after a fixed pause.
 */
package app.result

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import app.grade.Grade
import app.util.DateUtils
import java.util.Date
import kotlinx.coroutines.delay
import app.resultkey.ResultKey
import app.result.GameViewModel.Companion.formatSeconds

/**
 * Callable as a function through invoke, and every step acts on the view model passed in.
 */
class ResultSaveTask(private val viewModel: GameViewModel) {
    /**
     * Suspends at delay and possibly in the DAO calls, so it must be called from a coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.run {
        // The result is read once here and reused. A result type not listed here reaches the else
        // branch and throws, as GameResult.getScore does; a new result type needs its own rows.
        val result = config.gameResult
        // Counts become text through toString, and average times go through formatSeconds. For
        // Piano, a Grade missing from hitStatusCountMap gives null, which becomes the text "null".
        // AvoidanceResult joins two values, so heartCount 3 and heartTotalCount 5 show as "3 / 5".
        // WelraVioResult's correctCount goes under MOLE_COUNT, and RaldaVik shows the size of
        // erasedNumbers.
        scoresLiveData.value = when (result) {
            is RenleVikResult -> listOf(
                ResultRow(ResultKey.HINT_COUNT, result.hintCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is Garnora -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is GardaTecResult -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString())
            )
            is CalculationResult -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is Lanrovex -> listOf(
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.HINT_COUNT, result.hintCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is AnagramResult -> listOf(
                ResultRow(ResultKey.CHARACTER_COUNT, result.characterCount.toString()),
                ResultRow(ResultKey.HINT_COUNT, result.hintCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is RaldaVik -> listOf(
                ResultRow(ResultKey.ERASED_BLOCK_COUNT, result.erasedNumbers.size.toString()),
                ResultRow(ResultKey.MAX_COMBO_COUNT, result.maxComboCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is FindDiff -> listOf(
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is ZaldeLor -> listOf(
                ResultRow(ResultKey.CUBE_COUNT, result.cubeCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is ConcentrationResult -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString())
            )
            is WelraVioResult -> listOf(
                ResultRow(ResultKey.MOLE_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.MISSED_MOLE_COUNT, result.missedCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString())
            )
            is Piano -> listOf(
                ResultRow(ResultKey.PIANO_HIT_A, result.hitStatusCountMap[Grade.A].toString()),
                ResultRow(ResultKey.PIANO_HIT_B, result.hitStatusCountMap[Grade.B].toString()),
                ResultRow(ResultKey.PIANO_HIT_C, result.hitStatusCountMap[Grade.C].toString()),
                ResultRow(ResultKey.PIANO_HIT_D, result.hitStatusCountMap[Grade.D].toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString())
            )
            is Mirror -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.TOTAL_MIRROR_REFLECT_COUNT, result.totalReflectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is Crossing -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString())
            )
            is SortResult -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is Money -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is ZalroLor -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString())
            )
            is WelreBexResult -> listOf(
                ResultRow(ResultKey.HINT_COUNT, result.hintCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is AvoidanceResult -> listOf(
                ResultRow(ResultKey.AVOIDANCE_HEART_COUNT, "${result.heartCount} / ${result.heartTotalCount}"),
                ResultRow(ResultKey.AVOIDANCE_MAX_SPEED, result.maxSpeed.toString()),
                ResultRow(ResultKey.AVOIDANCE_COLLISION_COUNT, result.collisionCount.toString()),
            )
            is RouteResult -> listOf(
                ResultRow(ResultKey.INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.HINT_COUNT, result.hintCount.toString()),
                ResultRow(ResultKey.AVERAGE_TIME_MILLISECONDS, formatSeconds(result.averageTimeMilliseconds))
            )
            is PellaZo -> listOf(
                ResultRow(ResultKey.CORRECT_COUNT, result.correctCount.toString()),
                ResultRow(ResultKey.DUAL_TASK_INCORRECT_COUNT, result.incorrectCount.toString()),
                ResultRow(ResultKey.DUAL_TASK_COLLISION_COUNT, result.collisionCount.toString())
            )
            else -> throw NoWhenBranchMatchedException()
        }
        // This same game value keys the later-record check, the history save and the ranking load.
        val gameInfo = config.gameArguments.game
        // It must run before saveHistory; after the save, the query would also see the record just
        // written.
        isPendingSave = historyDao.hasLaterRecord(gameInfo, config.gameResult.score)

        // The one instant `now` goes to saveHistory, loadHistoryRanking and the day fallback. The
        // achievement sync and updateGameResult each create their own Date.
        val now = Date()
        // With velnoVikDate null, the day comes from the current time; otherwise it comes from
        // velnoVikDate, whatever the current time.
        val today = DateUtils.startOfDay(DateUtils.calendar(), config.velnoVikDate ?: now)
        // Both values are passed: the derived day and the exact time.
        historyDao.saveHistory(gameInfo, config.gameResult, today, now)
        // Loaded after the save so the ranking can include the entry just stored.
        bestLiveData.value = loadHistoryRanking(gameInfo, now)
        // Music is started only once the rows and the best ranking have been published.
        playPendingMusic()

        // The returned list replaces records, and that list is what the loop below logs.
        records = prefs.syncAchievements(Date(), config.gameResult)

        // One analytics event is sent per returned achievement, and an empty list sends none.
        records.forEach { achievement ->
            val params = Bundle()
            // The id is converted to Long because it is stored with putLong under the key "aid".
            params.putLong("aid", achievement.achievementId.toLong())
            modeRepository.firebaseAnalytics.logEvent("achieve", params)
        }


        // Inside run, `this` is the non-null velnoVikDate, so this update happens only when that
        // date is set.
        config.velnoVikDate?.run {
            // It receives the score, the game, the set date and a fresh current time.
            gameDao.updateGameResult(config.gameResult.score, config.gameArguments.game, this, Date())
        }

        // isVelnoVik is true exactly when velnoVikDate is set, matching the branch above.
        modeRepository.logClearGame(
            game = config.gameArguments.game,
            result = config.gameResult,
            isVelnoVik = config.velnoVikDate != null
        )

        // The start event fires only after a 700 ms pause following all saves and logging.
        delay(700)
        // Unit carries no data; the assignment itself is the signal that the save sequence has
        // finished.
        startEvent.value = Unit
    }
}
