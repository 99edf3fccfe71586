package info.velreto.braintraining.data.localstorage.entity

import java.util.Date

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import model.Game

import serializers.DateSerializer
import serializers.GameIdSerializer

/**
 * The updatedAt property can be renamed freely, but changing the "date" key stops earlier stored
 * records from decoding this field.
 */
@Serializable
class GameHistoryEntity(
    val id: Int = 0,
    @Serializable(with = GameIdSerializer::class)
    val game: Game,
    val score: Long,
    // Stored under the key "date"
    @SerialName("date")
    @Serializable(with = DateSerializer::class)
    val updatedAt: Date,
    @Serializable(with = DateSerializer::class)
    var targetDate: Date,
)
