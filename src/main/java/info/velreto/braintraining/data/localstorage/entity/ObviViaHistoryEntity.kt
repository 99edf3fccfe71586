package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import model.HistoryStatus
import serializer.DateSerializer
import serializer.HistoryStatusSerializer

@Serializable
data class ObviViaHistoryEntity(
    @Serializable(with = DateSerializer::class)
    val date: Date,
    @Serializable(with = HistoryStatusSerializer::class)
    val status: HistoryStatus,
) {
    /**
     * Empty companion lets extension factories and mappers be declared on
     * ObviViaHistoryEntity.Companion.
     */
    companion object;
}
