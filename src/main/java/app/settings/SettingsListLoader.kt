package app.settings

import info.velreto.braintraining.R

/**
 * Builds the settings rows in display order, including dividers and the footer, and publishes them
 * to listFlow.
 */
class SettingsListLoader(private val viewModel: GameSession) {

    suspend fun load() {
        // Chooses the data-transfer icon: export when history exists, import otherwise.
        val isHistoryExists = viewModel.history.hasAnyHistory()

        val initialList = listOf(
            SectionTitleItem(R.string.setting_setting_title),
            ToggleItem(
                viewModel.prefs.isSoundEffectEnabled(),
                R.drawable.setting_sound_effector,
                R.string.setting_sound_effect_title,
                R.string.setting_sound_effect_summary
            ),
            ToggleItem(
                checkedState = run {
                    // Loading this row also reconciles the stored preference with the system
                    // notification setting, so it can write prefs and schedule or cancel
                    // notifications as a side effect.
                    if (viewModel.notifier.areNotificationsEnabled()) {
                        if (!viewModel.ready) {
                            // First time notifications are seen as allowed: turn them on and schedule
                            viewModel.ready = true
                            viewModel.prefs.setLocalNotificationEnabled(true)
                            viewModel.notifier.scheduleNotifications()
                            true
                        } else {
                            // An unset key counts as enabled.
                            viewModel.prefs.prefs.getBoolean("local_notification", true)
                        }
                    } else {
                        // Clearing ready means that if notifications are allowed again later, the
                        // next load re-enables and reschedules them.
                        viewModel.ready = false
                        viewModel.prefs.setLocalNotificationEnabled(false)
                        viewModel.notifier.cancelNotifications()
                        false
                    }
                },
                R.drawable.setting_notification,
                R.string.setting_notification_title,
                R.string.setting_notification_summary
            ),
            TimeItem(
                viewModel.prefs.prefs.getInt(
                    "local_notification_hour",
                    9
                ),
                viewModel.prefs.prefs.getInt(
                    "local_notification_minute",
                    0
                )
            ),
            ToggleItem(
                viewModel.prefs.isAssistantEnabled(),
                R.drawable.setting_assistant,
                R.string.setting_assistant_title,
                R.string.setting_assistant_summary
            ),
            ActionSettingItem(R.drawable.setting_daily_games, R.string.setting_daily_games_title),
            MessageBinding.divider,
            SectionTitleItem(R.string.setting_data_title),
            ActionSettingItem(
                if (isHistoryExists) R.drawable.setting_data_export else R.drawable.setting_data_import,
                R.string.setting_data_transfer_title
            ),
            ActionSettingItem(R.drawable.setting_clear_data, R.string.setting_data_clear_title),
            MessageBinding.divider,
            SectionTitleItem(R.string.setting_app_title),
            ActionSettingItem(R.drawable.setting_review_app, R.string.setting_review_app),
            ActionSettingItem(R.drawable.setting_report_bug, R.string.setting_report_bug),
            ActionSettingItem(R.drawable.setting_recommend_app, R.string.setting_recommend_app),
            ActionSettingItem(R.drawable.setting_questionnaire, R.string.setting_questionnaire),
            MessageBinding.divider,
            SectionTitleItem(R.string.setting_other_title),
            ActionSettingItem(R.drawable.setting_privacy_policy, R.string.setting_privacy_policy),
            ActionSettingItem(R.drawable.setting_license, R.string.setting_license),
            SettingFooter()
        )
        // The read-only list is copied into a new mutable ArrayList before it is published.
        viewModel.listFlow.set(ArrayList(initialList))
    }
}
