/*
 * Loads results by calling playDelayed on the given view model.
 */
package app.result

import kotlinx.coroutines.CoroutineScope

class ResultsLoadTask(private val viewModel: GameViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.playDelayed()
    }
}
