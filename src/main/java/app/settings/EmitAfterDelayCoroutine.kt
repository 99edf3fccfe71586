package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * updateFinished is emitted only when generateSchedule returns normally; an exception skips it.
 */
internal suspend fun SettingViewModel.emitAfterDelay(index: Int) {
    showMessageEvent.value = Unit
    openOtherAppsEvent.value = Unit
    languageSetting.generateSchedule(index)
    finishEvent.value = Unit
}

/** The dummy data job as a block to launch (SettingInputListener); the completion is the launch's own. */
class EmitAfterDelayCoroutine(private val viewModel: SettingViewModel, private val index: Int) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SettingViewModel, index: Int, completion: Continuation<*>?) : this(viewModel, index)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitAfterDelay(index)
}
