package app.achievements2

import app.tracking.EventTracker
import info.velreto.braintraining.R

suspend fun achievementCountJob(
    arguments: AchievementDetailArguments,
    viewModel: AchievementDetailViewModel
) {
    // Any other type returns without setting history or words.
    val history = when (val type = arguments.type) {
        is SingleGameType -> {
            EventTracker.setValue(type.game.titleRes, viewModel.achievements)
            viewModel.repository.fetchForGame(type.game)
        }

        AllGamesType -> {
            EventTracker.setValue(R.string.achievement_item_achievement_daily_games, viewModel.achievements)
            viewModel.repository.fetchAll()
        }

        else -> return
    }
    viewModel.history.value = history
    // Holds achieved count and total, e.g. 3 of 10 gives Pair(3, 10).
    viewModel.words.value = Pair(history.count { it.isAchieved }, history.size)
}
