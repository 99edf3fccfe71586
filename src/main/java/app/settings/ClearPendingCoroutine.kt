package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resets sound, clears every best score, refreshes alarms, then clears the data store, in that
 * order.
 */
suspend fun SettingViewModel.clearPending() {
    soundSetting.refreshAll()
    val allMusics = notifier.getAllMusics()
    // Only musics that have a score are changed and saved again.
    val cleared = allMusics.filter { it.bestScore != null }
        .map {
            it.bestScore = null
            it
        }
    val array = cleared.toTypedArray()
    notifier.saveMusics(*array)
    vibrationSetting.clearAllObviVia()
    dataStore.clearAll()
}

/** Data clearing as a block to launch (the data clear dialog's positive button); the completion is the launch's own. */
class ClearPendingCoroutine(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearPending()
}
