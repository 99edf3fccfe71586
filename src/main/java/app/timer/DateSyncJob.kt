package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util.DateUtils
suspend fun HistoryViewModel.syncDate() {
    val todayDate = summaryDate ?: return
    closeMenuEvent.value = Unit
    val newDate = DateUtils.addDays(DateUtils.calendar(), todayDate, -1)
    // Does nothing while summaryDate is null. The summary event is sent before the new date is
    // stored.
    summaryEvent.value = buildDaySummary(newDate)
    summaryDate = newDate
}

/**
 * Runs syncDate as a coroutine body; completion is not used (the coroutine builder passes its own).
 */
class DateSyncJob(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncDate()
}
