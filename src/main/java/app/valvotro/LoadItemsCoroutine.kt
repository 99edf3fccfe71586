package app.valvotro

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import mapper.DailyGameMapper

/** Replaces the daily games with a newly picked set and logs the change. */
suspend fun loadItems(viewModel: ObviViaViewModel) {
        viewModel.secondGameStats.value = Unit
        // The copy is taken before games is replaced, so the log gets the previous list.
        val oldGames = ArrayList(viewModel.games)
        val newGames = viewModel.preferences.pickObviVia(viewModel.dayIndex, viewModel.repository.date)!!
            .map { DailyGameMapper.toDto(it) }
        viewModel.games = newGames
        viewModel.clearedGames.value = newGames

        // The pick above uses the old index while the log gets the new one, for example picking
        // with 0 and logging 1.
        viewModel.dayIndex += 1
        viewModel.analytics.logChangeObviVia(oldGames, viewModel.games, viewModel.dayIndex)
    }

/** Runs loadItems as a coroutine body; completion is not used (the coroutine builder passes its own). */
class LoadItemsCoroutine(private val viewModel: ObviViaViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadItems(viewModel)
}
