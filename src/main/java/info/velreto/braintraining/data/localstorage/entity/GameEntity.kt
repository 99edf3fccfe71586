/*
 * Holds the per-game state that is serialized for local storage: a Game id, an optional best score
 * and dates, and status, daily, favorite and tutorial states, each encoded through its own
 * serializer. Every field but id is a var, so a decoded record can be changed in place.
 */
package info.velreto.braintraining.data.localstorage.entity

import java.util.Date

import kotlinx.serialization.Serializable

import model.DailyGameStatus
import model.FavoriteStatus
import model.Game
import model.GameStatus
import model.TutorialStatus

import serializers.DailyGameStatusSerializer
import serializers.DateSerializer
import serializers.FavoriteStatusSerializer
import serializers.GameIdSerializer
import serializers.GameStatusSerializer
import serializers.TutorialStatusSerializer

/**
 * Fields without defaults (id, status, velnoVikStatus, favoriteStatus, tutorialStatus) must be
 * present in stored data, or decoding fails.
 */
@Serializable
class GameEntity(
    @Serializable(with = GameIdSerializer::class)
    val id: Game,
    var bestScore: Long? = null,
    @Serializable(with = DateSerializer::class)
    var lastPlayedAt: Date? = null,
    @Serializable(with = GameStatusSerializer::class)
    var status: GameStatus,
    @Serializable(with = DailyGameStatusSerializer::class)
    var velnoVikStatus: DailyGameStatus,
    @Serializable(with = FavoriteStatusSerializer::class)
    var favoriteStatus: FavoriteStatus,
    @Serializable(with = DateSerializer::class)
    var unlockedAt: Date? = null,
    @Serializable(with = TutorialStatusSerializer::class)
    var tutorialStatus: TutorialStatus,
) {
    /**
     * Builds a record for a game with no score or play date yet. It starts as not favorite with
     * the tutorial not watched, and the caller supplies the status, daily status and unlock date.
     */
    constructor(id: Game, status: GameStatus, velnoVikStatus: DailyGameStatus, unlockedAt: Date?) : this(
        id = id,
        bestScore = null,
        lastPlayedAt = null,
        status = status,
        velnoVikStatus = velnoVikStatus,
        favoriteStatus = FavoriteStatus.NOT_FAVORITE,
        unlockedAt = unlockedAt,
        tutorialStatus = TutorialStatus.NOT_WATCHED,
    )
}
