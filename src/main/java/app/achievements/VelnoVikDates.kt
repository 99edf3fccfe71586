package app.achievements

import app.util.DateUtils
import java.util.Date

/* Day arithmetic of the daily games (VelnoVikRepository), on the device's calendar. */

/** 00:00:00.000 of the date's day. */
internal val Date.beginningOfDay: Date
    get() = DateUtils.startOfDay(this)

/** 23:59:59.999 of the date's day. */
internal val Date.endOfDay: Date
    get() = DateUtils.endOfDay(this)

internal fun Date.addDays(days: Int): Date = DateUtils.addDays(DateUtils.calendar(), this, days)

internal fun Date.minusDays(days: Int): Date = addDays(-days)

internal fun Date.isSameDay(other: Date): Boolean = DateUtils.isSameDay(this, other)

/** True when the date lies in the current week (Monday to Sunday), up to its end. */
internal fun Date.isDuringEndOfWeek(): Boolean {
    val calendar = DateUtils.calendar()
    val week = DateUtils.weekDates(calendar, Date())
    return !before(week.first().beginningOfDay) && !after(week.last().endOfDay)
}
