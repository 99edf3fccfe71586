package app.velnovik.dao

/**
 * daily_games_level_histories: the level reached on each day. Room's GameSession implements it
 * (through dao.DailyGamesLevelHistoryDao, the type AppDatabase hands out).
 */
interface ObviViaHistoryDao {
    suspend fun countAllLevelHistories(): Int

    /** Every level history, the newest first. */
    suspend fun getAllLevelHistoriesOrdered(): List<app.data.entity.ObviViaLevelHistoryEntity>
}
