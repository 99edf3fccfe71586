package app.achievements

import app.constant.GameInfo
import app.velnovik.dao.GameDao
import java.util.Date

class GameQueryDao(private val database: GameDao) {

    /**
     * アンロック済みのゲームを取得する。（アンロック日時順。）
     */
    suspend fun getUnlockedGames(): List<GameInfo> {
        return database.getUnlockedGames()
    }

    /**
     * 保存しているアンロック日時を更新する。
     */
    suspend fun updateUnlockTimes(games: List<GameInfo>, unlockedAt: Date) {
        // Every game gets the same timestamp, one update call each; an empty list changes nothing.
        games.forEach {
            database.updateUnlockedAt(unlockedAt, it)
        }
    }

    /**
     * Records that the game's tutorial was watched (the tutorial's start button).
     */
    suspend fun markTutorialShown(game: GameInfo) {
        val entity = database.getGameById(game) ?: return
        entity.tutorialStatus = app.constant.WatchState.WATCHED
        database.updateGames(entity)
    }

    /**
     * Every stored game row (the game list).
     */
    suspend fun getAllGames(): List<app.data.entity.GameEntity> {
        return database.getAllGames()
    }

    /**
     * The game's stored row, or null (the game detail reads its tutorial state).
     */
    suspend fun getGameById(game: GameInfo): app.data.entity.GameEntity? {
        return database.getGameById(game)
    }

    /**
     * Stores whether the game may be picked as a daily game (the daily-games settings switch).
     */
    suspend fun updateExclusion(game: GameInfo, status: app.constant.ExclusionState) {
        val entity = database.getGameById(game) ?: return
        entity.velnoVikStatus = status
        database.updateGames(entity)
    }

    /**
     * The games now picked as daily games (the daily-games settings keep at least three).
     */
    suspend fun getActiveObviVia(): List<app.data.entity.GameEntity> {
        return database.getActiveObviVia()
    }
}
