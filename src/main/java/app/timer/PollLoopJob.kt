package app.timer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.util.DateUtils
import kotlinx.coroutines.delay
import java.util.Date

suspend fun HistoryViewModel.pollLoop() {
    val lastRefreshTime = lastRefreshTime
    // History reloads only when a refresh time exists and falls on a different day than now.
    if (lastRefreshTime != null && !DateUtils.isSameDay(DateUtils.calendar(), lastRefreshTime, Date())) {
        loadHistory()
        messageRepository.syncMessages()
    }
    updateMonthTitle()
    delay(100L)
    refreshEvent.value = Unit
}

/**
 * Runs pollLoop as a coroutine body; completion is not used (the coroutine builder passes its own).
 */
class PollLoopJob(private val viewModel: HistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pollLoop()
}
