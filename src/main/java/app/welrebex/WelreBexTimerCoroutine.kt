/*
 * Ends the current round by stopping the timers, scoring it and raising the level up to LEVEL3. It
 * then either signals completion from step three onward or launches a refresh for the next round.
 */
package app.welrebex

import androidx.lifecycle.viewModelScope
import app.velnovik.GameEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun WelreBexTimerCoroutine(viewModel: WordGameViewModel) {
    viewModel.started = false
    viewModel.startTimer.pause()
    viewModel.timer.pause()
    viewModel.wrongWordEvent.value = Unit
    val resultTime =
        viewModel.startTimer.elapsed() + 10000 + viewModel.hintCount * 20000
    val duration = (59876 * viewModel.levelConfig.timeFactor *
        viewModel.levelConfig.difficulty / resultTime).toLong()
    viewModel.elapsedTime.value = if (duration < 73L) 73L else duration
    viewModel.levelConfig = when (viewModel.levelConfig) {
        GameEnum.LEVEL1 -> GameEnum.LEVEL2
        GameEnum.LEVEL2, GameEnum.LEVEL3 -> GameEnum.LEVEL3
    }
    if ((viewModel.currentStep.value ?: 0) >= 3) {
        delay(1400)
        viewModel.timer.pause()
        viewModel.wordFoundEvent.value = Unit
    } else {
        delay(1100)
        viewModel.pauseEvent.value = Unit
        viewModel.viewModelScope.launch {
            WelreBexRefreshCoroutine(viewModel)
        }
    }
}
