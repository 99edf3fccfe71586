package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.valvotro.ObviViaArguments
import java.util.Date

suspend fun HistoryViewModel.notifyDate(date: Date) {
    // The watch is recorded before the event carries the same date.
    historyUseCase.recordRewardedAdWatched(date)
    // Posted, as the job runs on the IO dispatcher.
    openObviViaEvent.postValue(ObviViaArguments(date))
}

/**
 * Runs notifyDate as a coroutine body; completion is not used (the coroutine builder passes its own).
 */
class DateNotifyJob(private val viewModel: HistoryViewModel, private val date: Date, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.notifyDate(date)
}
