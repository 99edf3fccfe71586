package app.timer

import ad.DateUtils

suspend fun HistoryViewModel.syncDate() {
    val todayDate = summaryDate ?: return
    resetEvent.value = Unit
    val newDate = DateUtils.shiftDate(DateUtils.calendar(), todayDate, 1)
    // Does nothing while summaryDate is null. The summary event is sent before the new date is
    // stored.
    summaryEvent.value = buildDaySummary(newDate)
    summaryDate = newDate
    analytics.daySummarySwiped(replayed = true)
}
