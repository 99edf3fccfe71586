package app.timer

import ad.DateUtils

suspend fun HistoryViewModel.poll() {
    // Like refresh, but moves the normalized date by 1 through shiftDate.
    lastViewedDate = DateUtils.shiftDate(
        DateUtils.calendar(),
        DateUtils.normalizeDate(DateUtils.calendar(), lastViewedDate),
        1
    )
    updateMonthTitle()
    analytics.calendarTitleSwiped()
}
