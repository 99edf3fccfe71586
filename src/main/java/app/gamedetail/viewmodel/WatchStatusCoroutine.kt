package app.gamedetail.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.constant.GameInfo
import app.constant.WatchState
import app.velnovik.dao.GameDao2

private suspend fun GameDetailViewModel.loadWatchStatus() {
    pianoRepository.getGameById(arguments.game).also { gameEntity ->
        if (gameEntity != null) {
            firstLaunch = gameEntity.tutorialStatus == WatchState.WATCHED
            timerState.currentValue = firstLaunch

            // Hints appear only after the tutorial has been watched, and never for the piano.
            // resultState is always the opposite.
            hintState.currentValue = firstLaunch && gameEntity.id != GameInfo.PIANO
            resultState.currentValue = !(firstLaunch && gameEntity.id != GameInfo.PIANO)
            (if(firstLaunch) startEvent else restartEvent).currentValue = Unit
        }
    }
}

/**
 * The detail's tutorial job (started by GameDetailViewModel): whether the tutorial was watched, and the start or tutorial button; completion is not used (the coroutine builder passes its own).
 */
class GameDetailObserveTask(private val viewModel: GameDetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadWatchStatus()
}
