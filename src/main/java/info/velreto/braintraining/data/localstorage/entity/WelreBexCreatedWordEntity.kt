/*
 * Stores each hiragana word created in WelreBex, with the word as primary key so it can be stored
 * only once.
 */
package info.velreto.braintraining.data.localstorage.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(
    tableName = "welreBexCreatedWords",
    indices = [Index("hiragana", unique = true)]
)
@Serializable
class WelreBexCreatedWordEntity(
    @PrimaryKey
    val hiragana: String
)
