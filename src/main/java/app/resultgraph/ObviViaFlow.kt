/*
 * For a dated run, waits one second, then opens the date's result screen if no unfinished game is
 * found, or otherwise logs analytics and opens that game's detail.
 */
package app.resultgraph

import app.sybefen.ObviViaResultArguments
import app.gamedetail.viewmodel.GameDetailArguments
import android.os.Bundle
import mapper.DailyGameMapper
import kotlinx.coroutines.delay

suspend fun ResultGraphViewModel.loadObviViaFlow() {
    val date = arguments.velnoVikDate ?: return
    val unfinished = velnoVikRepository.getFirstUnfinishedGame(date)
    delay(1000)
    if (unfinished == null) { openObviViaResultEvent.value = ObviViaResultArguments(date); return }
    val all = velnoVikRepository.getLevelHistory(date).map(DailyGameMapper::toDto)
    // Until the first-clear flag is set, the completed count picks one start event; with three or
    // more completed, nothing extra is logged.
    if (!obviViaPrefs.prefs.getBoolean("is_first_daily_games_clear", false)) {
        when (all.count { it.isCompleted }) {
            0 -> analyticsTracker.firebaseAnalytics.logEvent("start_first_daily_games1", Bundle())
            1 -> analyticsTracker.firebaseAnalytics.logEvent("start_first_daily_games2", Bundle())
            2 -> analyticsTracker.firebaseAnalytics.logEvent("start_first_daily_games3", Bundle())
        }
    }
    analyticsTracker.logStartVelnoVik(all, 0)
    openGameDetailEvent.value = GameDetailArguments(unfinished.game, date)
}
