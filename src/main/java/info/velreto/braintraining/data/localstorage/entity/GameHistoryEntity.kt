package info.velreto.braintraining.data.localstorage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import model.Game

import serializers.DateSerializer
import serializers.GameIdSerializer

/**
 * Renaming updatedAt renames its Room column, and changing the "date" key stops earlier stored
 * records from decoding this field.
 */
@Entity(tableName = "gameHistories")
@Serializable
class GameHistoryEntity(
    @PrimaryKey(autoGenerate = true)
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
