/*
 * Stores one anagram round as a serializable record, linked to a game history entry by
 * gameHistoryId; id defaults to 0.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

@Serializable
class AnagramHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    val date: @Serializable(DateSerializer::class) Date,
    val score: Long,
    val characterCount: Int,
    val incorrectCount: Int,
    val hintCount: Int,
    val averageTimeMilliseconds: Double? = null
)
