/*
 * Holds one crossing result's score, correct and incorrect counts, and date for
 * kotlinx.serialization.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * Only id has a default, so every other field must be given when constructing.
 */
@Serializable
class CrossingHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val score: Long,
    val correctCount: Int,
    val incorrectCount: Int,
)
