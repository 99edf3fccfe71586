package app.velnovik.dao

/** daily_games_histories: the status of each day's daily games, implemented by Room's VelnoVikDao2. */
interface VelnoVikHistoryDao {
    /** The number of days whose daily games were all completed (status 1). */
    suspend fun countByStatus(): Int

    /** The number of days with daily games. */
    suspend fun countAll(): Int

    /** The number of days with daily games from one date to the other, both included. */
    suspend fun getCountHistoryForPeriod(from: java.util.Date, to: java.util.Date): Int

    /** The days with daily games from one date to the other, both included. */
    suspend fun findBetweenDates(from: java.util.Date, to: java.util.Date): List<app.data.entity.ObviViaHistoryEntity>

    /** The day's row, or null. */
    suspend fun findByDate(date: java.util.Date): app.data.entity.ObviViaHistoryEntity?

    /** Stores the day's row, replacing a stored row of the same day. */
    suspend fun insert(history: app.data.entity.ObviViaHistoryEntity)
}
