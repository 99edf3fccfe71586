package app.settings

/**
 * updateFinished is emitted only when generateSchedule returns normally; an exception skips it.
 */
internal suspend fun SettingViewModel.emitAfterDelay(index: Int) {
    showMessageEvent.value = Unit
    openOtherAppsEvent.value = Unit
    languageSetting.generateSchedule(index)
    finishEvent.value = Unit
}
