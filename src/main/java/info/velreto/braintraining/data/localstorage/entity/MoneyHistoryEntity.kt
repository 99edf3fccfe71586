/*
 * Holds one history record with a date, a score, an incorrect count and an optional average time
 * in milliseconds, for kotlinx.serialization.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * Both id and averageTimeMilliseconds have defaults, so decoded input may leave either one out.
 */
@Serializable
data class MoneyHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class) val date: Date,
    val score: Long,
    val incorrectCount: Int,
    val averageTimeMilliseconds: Double? = null,
)
