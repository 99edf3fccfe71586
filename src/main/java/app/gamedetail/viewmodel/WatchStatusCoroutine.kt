package app.gamedetail.viewmodel

import app.constant.GameInfo
import app.constant.WatchState
import app.velnovik.dao.GameDao2

private suspend fun GameDetailViewModel.loadWatchStatus() {
    (pianoRepository.database as GameDao2).getGameById(arguments.game).also { gameEntity ->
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
