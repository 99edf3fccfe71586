/*
 * Starts a new round by building a board from the level and the words found so far. It then clears
 * the found lists and, after 200 ms, publishes the board and a restart, advances the step, and
 * resets hints and timers.
 */
package app.welrebex

import app.tracking.EventTracker
import kotlinx.coroutines.delay

internal suspend fun WelreBexRefreshCoroutine(viewModel: WordGameViewModel) {
    val builder = viewModel.builder
    val foundWords = viewModel.foundWords.map { it.word }
    val board = builder.buildLayout(viewModel.levelConfig, foundWords)
    viewModel.board = board
    viewModel.foundWords.clear()
    // The new board's words are counted from none (its level's requiredWords).
    viewModel.foundEntries.clear()
    delay(200)

    viewModel.startEvent.value = board
    viewModel.restartEvent.value = Unit
    EventTracker.recordStep((viewModel.currentStep.value ?: 0) + 1, viewModel.currentStep)
    viewModel.hintCount = 0
    viewModel.startTimer.reset()
    viewModel.hintTimer.reset()
    // Timers start only when isPlaying is exactly false, so a null value leaves them stopped.
    if (viewModel.isPlaying.value == false) viewModel.startTimers()
    viewModel.started = true
}
