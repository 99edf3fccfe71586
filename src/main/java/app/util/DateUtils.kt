package app.util

import app.matrix.MutableGrid2D
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's date helpers. Most take the [Calendar] from [calendar] to compute with, in the
 * device's time zone and locale.
 */
object DateUtils {

    /** A new Calendar for the current time, time zone and locale. */
    @JvmStatic
    fun calendar(): Calendar = Calendar.getInstance()

    private fun Calendar.at(date: Date): Calendar = apply { time = date }

    private fun Calendar.clearTime(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** 00:00:00.000 of [date]'s day. */
    @JvmStatic
    fun startOfDay(calendar: Calendar, date: Date): Date = calendar.at(date).clearTime().time

    @JvmStatic
    fun startOfDay(date: Date): Date = startOfDay(calendar(), date)

    /** 23:59:59.999 of [date]'s day. */
    @JvmStatic
    fun endOfDay(calendar: Calendar, date: Date): Date =
        calendar.at(date).clearTime().apply {
            add(Calendar.DATE, 1)
            add(Calendar.MILLISECOND, -1)
        }.time

    @JvmStatic
    fun endOfDay(date: Date): Date = endOfDay(calendar(), date)

    /** 00:00 of the first day of [date]'s month. */
    @JvmStatic
    fun startOfMonth(calendar: Calendar, date: Date): Date =
        calendar.at(date).clearTime().apply { set(Calendar.DAY_OF_MONTH, 1) }.time

    /** [date] moved by [amount] units of the Calendar [field]. */
    @JvmStatic
    fun add(calendar: Calendar, date: Date, field: Int, amount: Int): Date =
        calendar.at(date).apply { add(field, amount) }.time

    @JvmStatic
    fun add(date: Date, field: Int, amount: Int): Date = add(calendar(), date, field, amount)

    @JvmStatic
    fun addDays(calendar: Calendar, date: Date, days: Int): Date = add(calendar, date, Calendar.DATE, days)

    @JvmStatic
    fun subtractDays(calendar: Calendar, date: Date, days: Int): Date = add(calendar, date, Calendar.DATE, -days)

    /** [date] less [millis] milliseconds (one step before it for 1). */
    @JvmStatic
    fun subtract(calendar: Calendar, date: Date, millis: Int): Date = add(calendar, date, Calendar.MILLISECOND, -millis)

    @JvmStatic
    fun isSameDay(calendar: Calendar, a: Date, b: Date): Boolean =
        startOfDay(calendar, a) == startOfDay(calendar, b)

    @JvmStatic
    fun isSameDay(a: Date, b: Date): Boolean = isSameDay(calendar(), a, b)

    @JvmStatic
    fun isSameMonth(a: Date, b: Date): Boolean =
        startOfMonth(calendar(), a) == startOfMonth(calendar(), b)

    @JvmStatic
    fun isSameYear(calendar: Calendar, a: Date, b: Date): Boolean {
        val year = calendar.at(a).get(Calendar.YEAR)
        return calendar.at(b).get(Calendar.YEAR) == year
    }

    @JvmStatic
    fun isToday(date: Date): Boolean = isSameDay(date, Date())

    /** Calendar days from [from] to [to] (negative when [to] is earlier). */
    @JvmStatic
    fun daysBetween(calendar: Calendar, from: Date, to: Date): Int {
        val start = startOfDay(calendar, from)
        val end = startOfDay(calendar, to)
        var days = 0
        val step = if (end.before(start)) -1 else 1
        var day = start
        while (day != end) {
            day = addDays(calendar, day, step)
            days += step
        }
        return days
    }

    /** The day of the week of [date] (MONDAY has ordinal 0, SUNDAY 6). */
    @JvmStatic
    fun dayOfWeek(calendar: Calendar, date: Date): DayOfWeek {
        val day = calendar.at(date).get(Calendar.DAY_OF_WEEK)
        // Calendar counts SUNDAY = 1 .. SATURDAY = 7.
        return DayOfWeek.of(if (day == Calendar.SUNDAY) 7 else day - 1)
    }

    /** [date] as text in the SimpleDateFormat [pattern], in [calendar]'s time zone. */
    @JvmStatic
    fun format(calendar: Calendar, date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = calendar.timeZone }.format(date)

    @JvmStatic
    fun format(date: Date, pattern: String): String = format(calendar(), date, pattern)

    /** The seven days (at 00:00) of the week that holds [date], from the calendar's first day of the week. */
    @JvmStatic
    fun weekDates(calendar: Calendar, date: Date): ArrayList<Date> {
        val start = calendar.at(date).clearTime()
        while (start.get(Calendar.DAY_OF_WEEK) != start.firstDayOfWeek) {
            start.add(Calendar.DATE, -1)
        }
        val first = start.time
        return ArrayList((0 until 7).map { addDays(calendar, first, it) })
    }

    /** Whether [day] is selectable: not after the day of [selected]. */
    @JvmStatic
    fun isEnabledDay(calendar: Calendar, day: Date, selected: Date): Boolean =
        !startOfDay(calendar, day).after(startOfDay(calendar, selected))

    /**
     * The days (at 00:00) of the month grid of [month]: whole weeks from the week of its first day
     * to the week of its last day, so the grid may start and end with days of the adjacent months.
     */
    @JvmStatic
    fun getCalendarDates(month: Date): List<Date> {
        val calendar = calendar()
        val first = startOfMonth(calendar, month)
        val last = subtractDays(calendar, add(calendar, first, Calendar.MONTH, 1), 1)
        val start = weekDates(calendar, first).first()
        val end = weekDates(calendar, last).last()
        val days = ArrayList<Date>()
        var day = start
        while (!day.after(end)) {
            days.add(day)
            day = addDays(calendar, day, 1)
        }
        return days
    }

    /** A mutable grid holding a copy of [rows] (row by row). */
    @JvmStatic
    fun toMutableGrid2D(rows: List<List<*>>): MutableGrid2D =
        MutableGrid2D(ArrayList<List<Any?>>(rows.map { ArrayList<Any?>(it) }))
}
