package app.settings

import app.settings.InfoItem as SettingFooter
import app.settings.LinkItem as ActionSettingItem
import app.settings.SeparatorItem as MessageBinding
import info.velreto.braintraining.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Builds the settings screen's row list and publishes it. Because it is a suspend function of a
 * CoroutineScope, the object can be launched directly; invoke ignores the scope it receives.
 */
class SettingsListLoader(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form SettingViewModel.load() starts on its scope; the completion is the launch's own. */
    constructor(viewModel: SettingViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * Each launch of this object runs exactly one load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Read before the list is built because it picks the data-transfer row's icon: export when
        // any history exists, import otherwise.
        val isHistoryExists = viewModel.soundSetting.hasAnyHistory()

        // Rows appear on screen in this order: section titles, toggles, a time row, action rows,
        // dividers between sections and a closing footer. The time row shows 9:00 when no hour or
        // minute has been stored.
        val initialList = listOf(
            SectionTitleItem(R.string.setting_setting_title),
            ToggleItem(
                viewModel.dataStore.isSoundEffectEnabled(),
                R.drawable.setting_sound_effector,
                R.string.setting_sound_effect_title,
                R.string.setting_sound_effect_summary
            ),
            ToggleItem(
                run {
                    // The notification toggle's value is derived rather than simply read. The
                    // system permission state decides it, and side effects keep the stored flag
                    // and the schedule in line with that state.
                    if (viewModel.preferences.areNotificationsEnabled()) {
                        // viewModel.ready marks that enabling has already been handled. Without
                        // it, every reload would set the stored flag again and reschedule,
                        // overriding a user who turned the toggle off.
                        if (!viewModel.ready) {
                            // First time notifications are seen as allowed: turn them on and schedule
                            viewModel.ready = true
                            viewModel.dataStore.setLocalNotificationEnabled(true)
                            viewModel.preferences.scheduleNotifications()
                            true
                        } else {
                            // Once enabling has been handled, the user's stored choice is shown,
                            // defaulting to true if it was never written.
                            viewModel.dataStore.prefs.getBoolean("local_notification", true)
                        }
                    } else {
                        // Clearing ready means that the next time notifications become allowed,
                        // they are switched on and scheduled again.
                        viewModel.ready = false
                        viewModel.dataStore.setLocalNotificationEnabled(false)
                        viewModel.preferences.cancelNotifications()
                        false
                    }
                },
                R.drawable.setting_notification,
                R.string.setting_notification_title,
                R.string.setting_notification_summary
            ),
            TimeItem(
                viewModel.dataStore.prefs.getInt(
                    "local_notification_hour",
                    9
                ),
                viewModel.dataStore.prefs.getInt(
                    "local_notification_minute",
                    0
                )
            ),
            ToggleItem(
                viewModel.dataStore.isAssistantEnabled(),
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
        // Wrapped in a new ArrayList, so the published value is a mutable list separate from
        // initialList.
        viewModel.stateHandle.value = ArrayList(initialList)
    }
}
