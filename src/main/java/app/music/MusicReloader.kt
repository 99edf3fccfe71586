/*
 * Applies the settings store's transaction, then refetches the music list in a new IO coroutine on
 * viewModelScope, so reload returns without waiting for the fetch.
 */
package app.music

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MusicReloader(private val viewModel: MusicViewModel) {
    suspend fun reload() {
        viewModel.settingsStore.applyTransaction()

        // 完了後に一覧を読み直す
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            MusicFetcher(viewModel).fetch()
        }
    }
}
