package app.history

import app.data.entity.GameHistoryEntity
import java.util.Date

/**
 * What the top screen's game history dialog shows for one day: the games played that day, the
 * daily-games level reached, and whether a rewarded ad or a replay of that day's games is offered.
 */
data class GameHistoryState(
    val date: Date,
    val showRewardedAd: Boolean,
    val showTryButton: Boolean,
    val showLevel: Boolean,
    val level: Int?,
    val isEmpty: Boolean,
    val records: List<GameHistoryEntity>,
)
