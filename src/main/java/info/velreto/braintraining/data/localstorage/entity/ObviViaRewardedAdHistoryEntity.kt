/*
 * Serializable record holding an id that defaults to 0 plus a date and an updatedAt time, both
 * encoded through DateSerializer.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import serializer.DateSerializer

@Serializable
data class ObviViaRewardedAdHistoryEntity(
    val id: Int = 0,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    @Serializable(with = DateSerializer::class)
    val updatedAt: Date,
) {
    companion object;
}
