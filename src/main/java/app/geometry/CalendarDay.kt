package app.geometry

import java.util.Date

/**
 * One cell of the top screen's calendar. isPlain marks a day whose daily games were finished (the
 * cell with the stamp), isEnabled a day of the month shown, isSelected today.
 */
data class CalendarDay(
    @JvmField val date: Date,
    @JvmField val isPlain: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isSelected: Boolean,
)
