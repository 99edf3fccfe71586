/*
 * Holds one history record with a date, a score, correct, incorrect and total reflect counts, a
 * last level and an optional average time in milliseconds.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * Input that leaves out averageTimeMilliseconds still decodes, with null, and input that leaves
 * out id decodes with 0.
 */
@Serializable
data class MirrorHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class) val date: Date,
    val score: Long,
    val correctCount: Int,
    val incorrectCount: Int,
    val totalReflectCount: Int,
    val lastLevel: Int,
    val averageTimeMilliseconds: Double? = null,
)
