@file:JvmName("StartLoadJob")

package app.result

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Starts startLoad on the view model's scope (ResultClickListener, the next button). */
fun GameViewModel.launchStartLoad() {
    viewModelScope.launch { startLoad() }
}

internal suspend fun GameViewModel.startLoad() {
    // refreshEvent is sent before loadPieces suspends on the message fetch.
    this.refreshEvent.value = Unit
    this.loadPieces()
}
