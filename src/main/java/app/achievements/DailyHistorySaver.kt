/*
 * Records a finished level for a calendar day. It creates or overwrites the single level-history
 * row that falls within that day's bounds. It then adds a completed history entry for the date if
 * none exists yet. Calling it again for the same day replaces the level instead of adding a second
 * row.
 */
package app.achievements

import app.constant.CompletionStatus as GameStatus
import app.data.entity.ObviViaHistoryEntity
import app.data.entity.ObviViaLevelHistoryEntity
import app.util.DateUtils
import java.util.Date

suspend fun saveLevelResult(
    resultDate: Date,
    repository: VelnoVikRepository,
    levelIndex: Int
) {
    // The start and end of resultDate's day bound the search, so any earlier entry stamped at a
    // different time on that day is found.
    val startTime = DateUtils.startOfDay(DateUtils.calendar(), resultDate)
    val finishTime = DateUtils.endOfDay(DateUtils.calendar(), resultDate)
    val levelHistoryEntity = repository.levelDao.getLevelHistoryBetween(startTime, finishTime)
    if (levelHistoryEntity == null) {
        repository.levelDao.insert(ObviViaLevelHistoryEntity(levelIndex, resultDate))
    } else {
        // The existing row is changed in place, so the day keeps one level-history row that holds
        // the latest levelIndex.
        levelHistoryEntity.level = levelIndex
        repository.levelDao.update(levelHistoryEntity)
    }
    // その日の履歴が無ければ完了済みとして追加
    if (repository.historyDao.findByDate(resultDate) == null) {
        val historyEntity =
            ObviViaHistoryEntity(
                resultDate,
                GameStatus.COMPLETED
            )
        repository.historyDao.insert(historyEntity)
    }
}
