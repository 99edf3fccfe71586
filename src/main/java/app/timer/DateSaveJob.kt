package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.util.Date

suspend fun HistoryViewModel.saveDate(date: Date) {
    // Records the date only. Unlike notifyDate, it sends no daily games event.
    historyUseCase.recordRewardedAdWatched(date)
}

/**
 * Runs saveDate as a coroutine body; completion is not used (the coroutine builder passes its own).
 */
class DateSaveJob(private val viewModel: HistoryViewModel, private val date: Date, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveDate(date)
}
