package app.valvotro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import mapper.DailyGameMapper

/** Reloads the daily games for the current date and refreshes the visible state. */
suspend fun updateState(viewModel: ObviViaViewModel) {
        viewModel.games = viewModel.preferences.resetObviViaForDate(viewModel.repository.date)
            .map { DailyGameMapper.toDto(it) }
        // The button is on only when hasMoreThanThreeGames holds and at least one game is not
        // completed.
        val stateButtonState = if (viewModel.preferences.hasMoreThanThreeGames()) {
            viewModel.games.any { !it.isCompleted() }
        } else {
            false
        }
        viewModel.gameStates.value = stateButtonState
        // The date counts as today whenever a level exists for it; hints and timers are always the
        // opposite of scores and levels.
        val isToday =
            viewModel.preferences.getLevelOfDate(viewModel.repository.date) != null
        viewModel.hints.value = !isToday
        viewModel.scores.value = isToday
        viewModel.levels.value = isToday
        viewModel.timers.value = !isToday
        // The cleared list is published after the flags are updated.
        viewModel.clearedGames.value = viewModel.games
    }

/** Runs updateState as a coroutine body; completion is not used (the coroutine builder passes its own). */
class UpdateStateCoroutine(private val viewModel: ObviViaViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateState(viewModel)
}
