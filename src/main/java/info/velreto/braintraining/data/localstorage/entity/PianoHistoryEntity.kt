/*
 * Stores one piano play result as a Room row, serializable with dates through DateSerializer. Each
 * row points at a game history row and a piano music row, and deleting either parent deletes it by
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

/**
 * The unique index on gameHistoryId and musicId allows at most one result per music within one
 * game history, so inserting a second one for the same pair fails the constraint.
 */
@Entity(
    tableName = "pianoHistories",
    foreignKeys = [
        ForeignKey(
            entity = GameHistoryEntity::class,
            parentColumns = ["id"],
            childColumns = ["gameHistoryId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = PianoMusicEntity::class,
            parentColumns = ["id"],
            childColumns = ["musicId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["gameHistoryId","musicId"], unique = true)]
)
@Serializable
class PianoHistoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val gameHistoryId: Long,
    val date: Date,
    val score: Long,
    val musicId: Int,
    val incorrectCount: Int,
    val hitACount: Int,
    val hitBCount: Int,
    val hitCCount: Int,
    val hitDCount: Int
)
