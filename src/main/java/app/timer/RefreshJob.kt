package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util.DateUtils
suspend fun HistoryViewModel.refresh() {
    // The date is normalized before 1 is added to field 2. The title is then updated.
    lastViewedDate = DateUtils.add(
        DateUtils.calendar(),
        DateUtils.startOfDay(DateUtils.calendar(), lastViewedDate),
        2,
        1
    )
    updateMonthTitle()
}

/**
 * Runs refresh as a coroutine body; completion is not used (the coroutine builder passes its own).
 */
class RefreshJob(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
