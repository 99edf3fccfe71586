package app.settings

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
