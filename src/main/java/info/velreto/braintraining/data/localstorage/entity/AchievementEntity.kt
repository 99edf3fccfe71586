/*
 * Holds one achievement as a kotlinx-serializable record. achievedAt and currentCount are var, so
 * they can be updated in place on an existing object.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import model.Game
import serializer.DateSerializer
import serializer.GameIdSerializer

@Serializable
class AchievementEntity(
    val id: Int,
    var achievedAt: @Serializable(DateSerializer::class) Date? = null,
    val game: @Serializable(GameIdSerializer::class) Game? = null,
    var currentCount: Long? = null
)
