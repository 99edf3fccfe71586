package app.timer

import app.util.DateUtils
suspend fun HistoryViewModel.syncDate() {
    val todayDate = summaryDate ?: return
    resetEvent.value = Unit
    val newDate = DateUtils.addDays(DateUtils.calendar(), todayDate, 1)
    // Does nothing while summaryDate is null. The summary event is sent before the new date is
    // stored.
    summaryEvent.value = buildDaySummary(newDate)
    summaryDate = newDate
    analytics.daySummarySwiped(replayed = true)
}
