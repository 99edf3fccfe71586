/*
 * Writes the given status for the level's game status, then picks games starting from the
 * beginning of today.
 */
package app.achievements

import app.constant.VelnoVikStatus
import app.constant.GameStatusAtLevel
import app.data.entity.VelnoVik
import app.util.DateUtils
import java.util.Date

suspend fun updateStatusAndPickGames(
    repository: VelnoVikRepository,
    velnoVikStatus: VelnoVikStatus,
    gameStatusAtLevel: GameStatusAtLevel
): List<VelnoVik> {
    repository.gameStatusDao.update(gameStatusAtLevel, velnoVikStatus)
    // The start of the current day is computed after the update, so the pick sees the new status.
    val startTime: Date = DateUtils.startOfDay(DateUtils.now(), Date())
    return repository.pickObviVia(0, startTime)
}
