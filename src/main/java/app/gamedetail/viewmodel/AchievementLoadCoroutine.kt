package app.gamedetail.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The lookup result is stored as is. A null is allowed and hides the achievement views.
 */
private suspend fun GameDetailViewModel.loadAchievement() {
    scoreState.currentValue = userRepository.findUnlockedOf(arguments.game)
}

/**
 * The detail's achievement job (started by GameDetailViewModel): the game's unlocked achievement; completion is not used (the coroutine builder passes its own).
 */
class GameDetailLoadTask(private val viewModel: GameDetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAchievement()
}
