/*
 * Holds one history record with a date, a score, and hint, incorrect and word counts, which
 * kotlinx.serialization can encode and decode.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * The date goes through DateSerializer because kotlinx.serialization has no built-in serializer
 * for java.util.Date; an omitted id decodes as 0.
 */
@Serializable
data class LanrovexHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class) val date: Date,
    val score: Long,
    val hintCount: Int,
    val incorrectCount: Int,
    val wordCount: Int,
)
