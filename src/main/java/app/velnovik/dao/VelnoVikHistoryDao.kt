package app.velnovik.dao

/** daily_games_histories: the status of each day's daily games, implemented by Room's VelnoVikDao2. */
interface VelnoVikHistoryDao {
    /** The number of days whose daily games were all completed (status 1). */
    suspend fun countByStatus(): Int

    /** The number of days stored. */
    suspend fun countAll(): Int
}
