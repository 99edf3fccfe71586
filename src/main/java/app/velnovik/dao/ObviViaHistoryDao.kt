package app.velnovik.dao

import app.data.entity.ObviViaLevelHistoryEntity
import java.util.Date

/**
 * daily_games_level_histories: the level reached on each day. Room's GameSession implements it
 * (through dao.DailyGamesLevelHistoryDao, the type AppDatabase hands out).
 */
interface ObviViaHistoryDao {
    suspend fun countAllLevelHistories(): Int

    /** Every level history, the newest first. */
    suspend fun getAllLevelHistoriesOrdered(): List<app.data.entity.ObviViaLevelHistoryEntity>

    /** The day's level stored between the two times, or null. */
    suspend fun getLevelHistoryBetween(from: Date, to: Date): ObviViaLevelHistoryEntity?

    /** The oldest day's level, or null. */
    suspend fun getOldest(): ObviViaLevelHistoryEntity?

    /** The newest days' levels, newest first. */
    suspend fun getRecentLevelHistories(limit: Int): List<ObviViaLevelHistoryEntity>

    /** Stores the day's level, replacing a stored row of the same day. */
    suspend fun insert(history: ObviViaLevelHistoryEntity)

    suspend fun update(history: ObviViaLevelHistoryEntity)

    suspend fun deleteAll()
}
