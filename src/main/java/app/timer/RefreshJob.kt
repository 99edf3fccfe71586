package app.timer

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
    analytics.calendarTitleSwiped()
}
