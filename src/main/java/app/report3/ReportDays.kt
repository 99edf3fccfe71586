package app.report3

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/*
 * The report list's day walk (CalendarViewModel): from today back to the first play, a day at a
 * time, and the list's day value of each.
 */

/** The start (00:00) of this day. */
internal fun ZonedDateTime.startOfDay(): ZonedDateTime = truncatedTo(ChronoUnit.DAYS)

/** The month, 1 to 12. */
internal fun ZonedDateTime.month(): Int = monthValue

/** The day before, the next one of the walk back. */
internal fun ZonedDateTime.next(): ZonedDateTime = minusDays(1)

/** This day as the report list shows it. */
internal fun ZonedDateTime.label(): app.date.VelnoVikDate = app.date.VelnoVikDate(year, monthValue, dayOfMonth)
