/*
 * Holds one history record with only a date, a score and an incorrect count, for
 * kotlinx.serialization.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

/**
 * The date uses DateSerializer, since java.util.Date has no built-in serializer.
 */
@Serializable
data class ZalroLorHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class) val date: Date,
    val score: Long,
    val incorrectCount: Int,
)
