package app.history.enums2

/**
 * The accidental codes a [Pitch] carries in its accidental field: a natural, a sharp (FS) or a
 * flat (BB). Pitch, ScheduleRefresh and the pitch lookup use the same numbers.
 */
object Accidental {
    const val NATURAL = 1
    const val FS = 2
    const val BB = 3
}
