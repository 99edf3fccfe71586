/*
 * Debounces answer checks. Each call waits 400 ms, and only the last overlapping call joins the
 * placed cards. A match launches AnagramTimerCoroutine; a mismatch launches TimerTickContinuation.
 */
package app.anagram

import games.anagram.model.AnagramCard
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AnagramSaveCoroutine(viewModel: GameViewModel) {
    val viewModel1 = viewModel
    val questionData = viewModel1.state ?: return
    // Only the last of overlapping calls goes on to check the answer
    viewModel1.pauseCount++
    delay(400L)
    --viewModel1.pauseCount
    // For calls at 0 and 100 ms, the first wakes at 400 with the count still 1 and returns, and
    // only the second checks.
    if (viewModel1.pauseCount > 0) return
    // Empty slots are skipped, so a partly filled board yields a shorter string that cannot match.
    val word = viewModel1.cards.filterNotNull().joinToString("") { (it as AnagramCard).character }
    if (word == questionData.word) {
        viewModel1.viewModelScope.launch {
            AnagramTimerCoroutine(viewModel1)
        }
        return
    }
    viewModel1.viewModelScope.launch {
        (TimerTickContinuation(viewModel1, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
