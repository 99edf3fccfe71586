package app.welravio.model

/**
 * How fast a character moves in and out of its hole ([durationMs]) and how long it stays up
 * ([delayMs]). The game picks a faster speed as the hit count grows.
 */
enum class MoleSpeed(val durationMs: Long, val delayMs: Long) {
    VERY_SLOW(500L, 1600L),
    SLOW(400L, 1300L),
    NORMAL(300L, 1000L),
    FAST(250L, 800L),
    VERY_FAST(200L, 600L),
}
