package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util.DateUtils
suspend fun HistoryViewModel.poll() {
    // Like refresh, but moves the normalized date back one month (field 2 is Calendar.MONTH).
    lastViewedDate = DateUtils.add(
        DateUtils.calendar(),
        DateUtils.startOfDay(DateUtils.calendar(), lastViewedDate),
        2,
        -1
    )
    updateMonthTitle()
}

/**
 * Runs poll as a coroutine body; completion is not used (the coroutine builder passes its own).
 */
class PollJob(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.poll()
}
