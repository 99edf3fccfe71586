package app.geometry

import java.util.Date

/**
 * One day of the week strip on the daily-games result screen: whether a game was played that day
 * (isMark), whether it can be chosen (isEnable) and whether it is the day shown (isToday).
 */
data class WeekDay(
    val date: Date,
    val isMark: Boolean,
    val isEnable: Boolean,
    val isToday: Boolean,
)
