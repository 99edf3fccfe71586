package app.anagram

import androidx.lifecycle.r0_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AnagramSaveCoroutine(viewModel: GameViewModel) {
    val viewModel1 = viewModel
    val questionData = viewModel1.state ?: return
    // Only the last of overlapping calls goes on to check the answer
    viewModel1.pauseCount++
    delay(400L)
    // A call made within 400 ms of a later one leaves pauseCount above zero and stops here.
    --viewModel1.pauseCount
    if (viewModel1.pauseCount > 0) return
    val word = viewModel1.cards.filterNotNull().joinToString("", transform = r0_2.r)
    // A correct word goes on to scoring; otherwise ListParams runs.
    if (word == questionData.word) {
        viewModel1.viewModelScope.launch {
            AnagramTimerCoroutine(viewModel1)
        }
        return
    }
    viewModel1.viewModelScope.launch {
        ListParams(viewModel1)
    }
}
