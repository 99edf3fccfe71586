/*
 * Stores one avoidance round as a serializable record, linked to a game history entry by
 * gameHistoryId.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

@Serializable
class AvoidanceHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    val date: @Serializable(DateSerializer::class) Date,
    val score: Long,
    val heartCount: Int,
    val collisionCount: Int,
    val distanceMeter: Long
)
