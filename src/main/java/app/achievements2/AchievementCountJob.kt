/*
 * Loads the achievement history for a detail screen and publishes it through three posted values
 * on the view model: a title string resource, the history list and an achieved/total count. The
 * suspend function does the work. The class wraps it as a suspend lambda taking a CoroutineScope,
 * so it can be launched as a job.
 */
package app.achievements2

import info.velreto.braintraining.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun achievementCountJob(
    arguments: AchievementDetailArguments,
    viewModel: AchievementDetailViewModel
) {
    // Only the two known argument types load anything; any other type returns before any value is
    // posted.
    val history = when (val type = arguments.type) {
        is SingleGameType -> {
            viewModel.achievements.postValue(type.game.titleRes)
            viewModel.repository.loadGameAchievements(type.game)
        }

        is AllGamesType -> {
            viewModel.achievements.postValue(R.string.achievement_item_achievement_daily_games)
            viewModel.repository.loadUnlinkedAchievements()
        }

        else -> return
    }
    viewModel.history.postValue(history)
    // The count pair is (achieved, total). For example, 3 achieved items in a 5-item history post
    // Pair(3, 5).
    viewModel.words.postValue(Pair(history.count { it.isAchieved }, history.size))
}

/**
 * The achievement detail's loading job (started by AchievementDetailViewModel on the io
 * dispatcher, hence the posted values): runs achievementCountJob; completion is not used.
 */
class AchievementCountJob(
    private val arguments: AchievementDetailArguments,
    private val viewModel: AchievementDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored. The lambda only forwards to the top-level function.
     */
    override suspend fun invoke(scope: CoroutineScope) = achievementCountJob(arguments, viewModel)
}
