package app.timer

import ad.DateUtils

suspend fun HistoryViewModel.refresh() {
    // The date is normalized before 1 is added to field 2. The title is then updated.
    lastViewedDate = DateUtils.addToField(
        DateUtils.calendar(),
        DateUtils.normalizeDate(DateUtils.calendar(), lastViewedDate),
        2,
        1
    )
    updateMonthTitle()
    analytics.calendarTitleSwiped()
}
