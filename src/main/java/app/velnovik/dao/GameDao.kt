package app.velnovik.dao

import app.constant.GameInfo
import app.data.entity.GameEntity

/** The games table, implemented by Room's GameDao2. */
interface GameDao {
    suspend fun getGameById(game: GameInfo): GameEntity?

    /** The unlocked games that take part in the daily training. */
    suspend fun getActiveObviVia(): List<GameEntity>

    /** Stores the games, replacing a stored row of the same game. */
    suspend fun insertGames(vararg games: GameEntity)

    suspend fun updateGames(vararg games: GameEntity)

    /** The unlocked games, in the order they were unlocked. */
    suspend fun getUnlockedGames(): List<GameInfo>

    /** Unlocks the game, and sets the time it counts as unlocked since. */
    suspend fun updateUnlockedAt(unlockedAt: java.util.Date, game: GameInfo)

    /** The unlocked games. */
    suspend fun loadActive(): List<GameEntity>

    /** Every game row. */
    suspend fun getAllGames(): List<GameEntity>

    /** The unlocked daily games not played yet. */
    suspend fun getUnfinishedGames(): List<GameEntity>

    suspend fun countUnfinishedObviVia(): Int

    /** Unlocks every game, as unlocked at the date (the debug history generator's start). */
    suspend fun repairWithUnlockOverride(date: java.util.Date)

    /** Clears every game's best score and last play (the data clear); the rows stay. */
    suspend fun replace()

    /** The number of game rows stored. */
    suspend fun countGames(): Int
}
