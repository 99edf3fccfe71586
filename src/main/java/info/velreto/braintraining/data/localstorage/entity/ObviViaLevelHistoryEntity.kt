/*
 * Serializable record pairing a date with a mutable level, where the date is encoded through
 * DateSerializer.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

@Serializable
data class ObviViaLevelHistoryEntity(
    @Serializable(with = DateSerializer::class)
    val date: Date,
    var level: Int,
) {
    companion object;
}
