package app.settings

/**
 * Loading is always signalled first, then positive if any history exists, otherwise negative.
 */
suspend fun SettingViewModel.toggleEmit() {
    loadingStarted.k(Unit)
    if (alarmScheduler.hasAnyHistory()) {
        positiveResult.k(Unit)
    } else {
        negativeResult.k(Unit)
    }
}
