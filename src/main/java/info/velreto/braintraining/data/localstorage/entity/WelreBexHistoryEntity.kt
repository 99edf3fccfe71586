/*
 * Stores one WelreBex play result as a Room row, with score, hint uses and misses, serializable
 * with dates through DateSerializer. It is tied to a game history row and is deleted with it by
 * cascade.
 */
@file:UseSerializers(DateSerializer::class)

package info.velreto.braintraining.data.localstorage.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import serializer.DateSerializer

@Entity(
    tableName = "welreBexHistories",
    foreignKeys = [ForeignKey(
        entity = GameHistoryEntity::class,
        parentColumns = ["id"],
        childColumns = ["gameHistoryId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["gameHistoryId"], unique = true)]
)
@Serializable
class WelreBexHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val gameHistoryId: Long,
    val date: Date,
    val score: Long,
    val hintCount: Int,        // 単語検索のヒント使用回数
    val incorrectCount: Int,      // ミスの回数
)
