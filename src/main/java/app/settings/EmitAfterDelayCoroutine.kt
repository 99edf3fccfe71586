package app.settings

/**
 * updateFinished is emitted only when generateSchedule returns normally; an exception skips it.
 */
internal suspend fun SettingViewModel.emitAfterDelay(index: Int) {
    loadingStarted.k(Unit)
    updateStarted.k(Unit)
    languageSetting.generateSchedule(index)
    updateFinished.k(Unit)
}
