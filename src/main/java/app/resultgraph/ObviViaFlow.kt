package app.resultgraph

import app.sybefen.ObviViaResultArguments
import app.gamedetail.viewmodel.GameDetailArguments
import app.mapper.toVelnoVikItem
import kotlinx.coroutines.delay

suspend fun ResultGraphViewModel.loadObviViaFlow() {
    // Without a date, nothing is loaded or emitted.
    val date = arguments.date ?: return
    val unfinished = gameResultRepository.getFirstUnfinishedGame(date)
    delay(1000)
    // The one-second delay runs whether or not a game remains unfinished.
    if (unfinished == null) { velnoVikCompletedEvent.value = ObviViaResultArguments(date); return }
    val all = gameResultRepository.resetObviViaForDate(date).map(::toVelnoVikItem)
    if (!analyticsTracker.preferences.getBoolean("is_first_daily_games_clear", false)) {
        // Three or more completed games log nothing.
        when (all.count { it.isCompleted }) {
            0 -> repository.logEvent("start_first_daily_games1")
            1 -> repository.logEvent("start_first_daily_games2")
            2 -> repository.logEvent("start_first_daily_games3")
        }
    }
    repository.logStartVelnoVik(all, 0)
    adTrigger.value = GameDetailArguments(unfinished.game, date)
}
