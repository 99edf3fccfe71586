package app.settings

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
