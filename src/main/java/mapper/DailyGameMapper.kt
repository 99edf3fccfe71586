package mapper

import app.data.entity.VelnoVikEntity
import app.geometry.VelnoVikDto

/** Turns a stored daily game (one row of daily_games) into the form the daily-training screen shows. */
object DailyGameMapper {
    @JvmStatic
    fun toDto(entity: VelnoVikEntity): VelnoVikDto =
        VelnoVikDto(entity.game, entity.date, entity.order, entity.status, entity.score)
}
