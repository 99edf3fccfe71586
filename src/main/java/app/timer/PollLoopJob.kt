package app.timer

import app.util.DateUtils
import kotlinx.coroutines.delay
import java.util.Date

suspend fun HistoryViewModel.pollLoop() {
    val lastRefreshTime = lastRefreshTime
    // History reloads only when a refresh time exists and falls on a different day than now.
    if (lastRefreshTime != null && !DateUtils.isSameDay(DateUtils.calendar(), lastRefreshTime, Date())) {
        loadHistory()
        dateProvider.syncMessages()
    }
    updateMonthTitle()
    delay(100L)
    refreshEvent.value = Unit
}
