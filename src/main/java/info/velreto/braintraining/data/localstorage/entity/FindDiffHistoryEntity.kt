/*
 * Describes one serializable result record, with its date encoded through DateSerializer.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date

import kotlinx.serialization.Serializable

import serializers.DateSerializer

/**
 * If stored data omits id or averageTimeMilliseconds, decoding gives 0 and null.
 */
@Serializable
class FindDiffHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val score: Long,
    val incorrectCount: Int,
    val averageTimeMilliseconds: Double? = null,
)
