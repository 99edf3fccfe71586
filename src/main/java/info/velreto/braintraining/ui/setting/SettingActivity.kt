package info.velreto.braintraining.ui.setting

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.device.DeviceEnvironment
import app.dialog.GameState
import app.dialog.LoadingDialogFragment
import app.dialog.MixedListAdapter
import app.settings.SettingItem
import app.settings.SettingItemHandler
import app.settings.SettingViewModel
import info.velreto.braintraining.R
import notifications.LocalNotificationScheduler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import sound.SoundPlayer

/**
 * The settings screen: sound, reminder, reminder time and assistant switches, the daily
 * games, data transfer and clearing, and the app's links. The list is the view model's stateHandle;
 * a tapped row goes to SettingViewModel.onItemClick, and each event the view model sends is
 * handled by its SettingItemHandler kind:
 * finishEvent 0 (loading dialog closed), showVibrationSettingEvent 1 (data export),
 * showLanguageSettingEvent 2 (data import), showGameSelectionEvent 3 (daily games),
 * openLicensesEvent 4, openChannelSettingsEvent 5 (the app's notification settings),
 * openReviewEvent 6, openContactEvent 7 (bug report), shareAppEvent 8 (recommend),
 * openTermsEvent 9 (questionnaire), stateHandle 10 (the list), openPrivacyPolicyEvent 11,
 * showSoundSettingEvent 13 (button sound), requestPermissionEvent 14 (notification dialog),
 * openHelpEvent 15 (reminder time tapped), showRestoreConfirmEvent 16 (exact alarm dialog),
 * showErrorEvent 17 (exact alarm settings), showTimePickerEvent 18 (time picker),
 * showResetConfirmEvent 19 (data clear dialog), showLimitInputEvent 20 (dummy data days),
 * showMessageEvent 21 (loading dialog shown).
 */
class SettingActivity : AppCompatActivity(), TimePickerDialog.OnTimeSetListener, GameState {
    /** The loading dialog on screen, or null. */
    @JvmField
    var dialog: LoadingDialogFragment? = null

    /** Set while the system's exact alarm page is open, so the list is read again on return. */
    @JvmField
    var exactAlarmRequested = false

    lateinit var recyclerAdapter: MixedListAdapter

    val deviceEnvironment: DeviceEnvironment by inject()
    val adManager: AdManager by inject()
    val soundPlayer: SoundPlayer by inject()
    val localNotificationScheduler: LocalNotificationScheduler by inject()

    private val settingViewModel: SettingViewModel by koinViewModel()

    fun viewModel(): SettingViewModel = settingViewModel

    fun getViewModel(): SettingViewModel = settingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        recyclerAdapter = MixedListAdapter(this, { item: Any? -> settingViewModel.onItemClick(item as SettingItem) }, 4)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = recyclerAdapter
        }
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }

        settingViewModel.run {
            finishEvent.bind(0)
            showVibrationSettingEvent.bind(1)
            showLanguageSettingEvent.bind(2)
            showGameSelectionEvent.bind(3)
            openLicensesEvent.bind(4)
            openChannelSettingsEvent.bind(5)
            openReviewEvent.bind(6)
            openContactEvent.bind(7)
            shareAppEvent.bind(8)
            openTermsEvent.bind(9)
            stateHandle.bind(10)
            openPrivacyPolicyEvent.bind(11)
            showSoundSettingEvent.bind(13)
            requestPermissionEvent.bind(14)
            openHelpEvent.bind(15)
            showRestoreConfirmEvent.bind(16)
            showErrorEvent.bind(17)
            showTimePickerEvent.bind(18)
            showResetConfirmEvent.bind(19)
            showLimitInputEvent.bind(20)
            showMessageEvent.bind(21)
        }
        settingViewModel.load()
    }

    override fun onResume() {
        super.onResume()
        // Back from the exact alarm page: the reminder rows are read again.
        if (exactAlarmRequested) {
            exactAlarmRequested = false
            settingViewModel.load()
        }
    }

    private fun LiveData<*>.bind(kind: Int) {
        val handler = SettingItemHandler(this@SettingActivity, kind)
        observe(this@SettingActivity) { handler.invoke(it) }
    }

    /** The reminder time picked: stored, the reminders set again at that time, the list read again. */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        settingViewModel.dataStore.prefs.edit()
            .putInt("local_notification_hour", hourOfDay)
            .putInt("local_notification_minute", minute)
            .apply()
        localNotificationScheduler.scheduleNotifications()
        settingViewModel.load()
    }

    /** A confirm dialog was turned down or cancelled: the switches show the stored settings again. */
    fun onDialogNegativeClick(message: String) {
        settingViewModel.load()
    }

    companion object {
        @JvmField
        val requestCode: Int = 0
    }
}
