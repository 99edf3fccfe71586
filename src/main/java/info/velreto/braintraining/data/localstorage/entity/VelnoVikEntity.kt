/*
 * Serializable record of a game placed on a date at a given order, tracking its status, optional
 * score and last update time, with game and status encoded by custom serializers.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date
import kotlinx.serialization.Serializable
import model.Game
import model.GameStatus
import serializer.DateSerializer
import serializer.GameIdSerializer
import serializer.GameStatusSerializer

@Serializable
data class VelnoVikEntity(
    val id: Int = 0,
    @Serializable(with = GameIdSerializer::class)
    var game: Game,
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val order: Int,
    @Serializable(with = GameStatusSerializer::class)
    var status: GameStatus,
    var score: Long? = null,
    @Serializable(with = DateSerializer::class)
    var updatedAt: Date,
) {
    /**
     * Starts a fresh entry with id 0, status NOT_COMPLETED and no score.
     */
    constructor(
        game: Game,
        date: Date,
        order: Int,
        updatedAt: Date,
    ) : this(
        0,
        game,
        date,
        order,
        GameStatus.NOT_COMPLETED,
        null,
        updatedAt,
    )

    /**
     * True only for COMPLETED; any other status reads false.
     */
    val isCompleted get() = status == GameStatus.COMPLETED

    /**
     * Empty companion exists so extensions can hang off VelnoVikEntity.Companion.
     */
    companion object;
}
