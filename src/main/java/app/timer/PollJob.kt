package app.timer

import app.util.DateUtils
suspend fun HistoryViewModel.poll() {
    // Like refresh, but moves the normalized date by 1 through shiftDate.
    lastViewedDate = DateUtils.addDays(
        DateUtils.calendar(),
        DateUtils.startOfDay(DateUtils.calendar(), lastViewedDate),
        1
    )
    updateMonthTitle()
    analytics.calendarTitleSwiped()
}
