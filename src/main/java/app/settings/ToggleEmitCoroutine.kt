package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loading is always signalled first, then positive if any history exists, otherwise negative.
 */
suspend fun SettingViewModel.toggleEmit() {
    showSoundSettingEvent.value = Unit
    if (soundSetting.hasAnyHistory()) {
        showVibrationSettingEvent.value = Unit
    } else {
        showLanguageSettingEvent.value = Unit
    }
}

/** The data transfer row's job as a block to launch (SettingViewModel.onItemClick); the completion is the launch's own. */
class ToggleEmitCoroutine(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleEmit()
}
