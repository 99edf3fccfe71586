/*
 * Serializable history row tying a gameHistoryId and date to a score and to counts of erased
 * numbers, max combo and incorrect answers.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * Because id and averageTimeMilliseconds have defaults, encoded data lacking them still decodes,
 * as 0 and null.
 */
@Serializable
data class RaldaVikHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val score: Long,
    val erasedNumberCount: Int,
    val maxComboCount: Int,
    val incorrectCount: Int,
    val averageTimeMilliseconds: Double? = null,
) {
    companion object;
}
