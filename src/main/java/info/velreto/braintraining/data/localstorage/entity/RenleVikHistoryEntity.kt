/*
 * Stores one RenleVik round as a serializable record, linked to a game history entry by
 * gameHistoryId.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

@Serializable
class RenleVikHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    val date: @Serializable(DateSerializer::class) Date,
    val score: Long,
    val pieceCount: Int,
    val hintCount: Int,
    val averageTimeMilliseconds: Double? = null
)
