/*
 * Returns the games for a date. If none exist, it builds them from up to three recent completed
 * games, or else creates initial games.
 */
package app.achievements

import app.constant.PlayStatus
import app.data.entity.VelnoVik
import java.util.Date

/**
 * 指定された日付のゲームのリストを取得する
 *
 * @param date 基準となる日付
 */
suspend fun loadGamesForDate(repository: VelnoVikRepository, date: Date): List<VelnoVik> {
    val games = repository.getGamesOnDate(date)
    if (games.isNotEmpty()) {
        return games
    }
    // 基準日より前の完了済みゲームを新しい順に最大3件取得
    val recentGames = repository.velnoVikDao.getRecentGamesBefore(date, PlayStatus.COMPLETED, 3)
    if (recentGames.isNotEmpty()) {
        // This branch is reached only when the date has no games and at least one completed game
        // exists before it.
        return repository.createGamesFromPrevious(recentGames, date)
    }
    return repository.createInitialGames(date)
}
