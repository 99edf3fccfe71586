package app.geometry

import java.util.Date

/**
 * One cell of the top screen's calendar. isPlain marks a day whose daily games were finished (the
 * cell with the stamp), isEnabled a day of the month shown, isSelected today.
 */
data class CalendarDay(
    val date: Date,
    val isPlain: Boolean,
    val isEnabled: Boolean,
    val isSelected: Boolean,
)
