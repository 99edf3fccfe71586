/*
 * Holds one ZaldeLor result's score, cube count, incorrect count and date, serializable with
 * kotlinx.serialization.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

/**
 * averageTimeMilliseconds is nullable and defaults to null, so a result can be built without a
 * timing value.
 */
@Serializable
class ZaldeLorHistoryEntity(
    val id: Int = 0,
    val gameHistoryId: Long,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val score: Long,
    val cubeCount: Int,
    val incorrectCount: Int,
    val averageTimeMilliseconds: Double? = null,
)
