package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;
import app.achievements.GameHistoryRepository;
import app.achievements.SongGenerator;
import app.coroutine.dispatch.Job;
import app.velnovik.dao.PianoMusicDao;
import app.velnovik.dao.StatsDaoHolder;
import app.prefs.SettingsPrefs;
import com.bumptech.glide.d_2;
import coroutine.CoroutineLauncher;
import events.EventLiveData;
import notifications.LocalNotificationScheduler;

/**
 * Holds settings-screen state and gives each user action its own EventLiveData, so the screen can
 * observe each action separately.
 */
public final class SettingViewModel extends ViewModel {
    public final LocalNotificationScheduler preferences;
    public final SettingsPrefs dataStore;
    public final StatsDaoHolder alarmScheduler;
    public final PianoMusicDao notifier;
    public final GameHistoryRepository soundSetting;
    public final VelnoVikRepository vibrationSetting;
    public final SongGenerator languageSetting;
    public final AnalyticsTracker repository;
    public final e0_2 stateHandle;
    public final EventLiveData showTimePickerEvent;
    public final EventLiveData showLimitInputEvent;
    public final EventLiveData requestPermissionEvent;
    public final EventLiveData openChannelSettingsEvent;
    public final EventLiveData openTermsEvent;
    public final EventLiveData openPrivacyPolicyEvent;
    public final EventLiveData openLicensesEvent;
    public final EventLiveData openContactEvent;
    public final EventLiveData openReviewEvent;
    public final EventLiveData shareAppEvent;
    public final EventLiveData openHelpEvent;
    public final EventLiveData openOtherAppsEvent;
    public final EventLiveData showResetConfirmEvent;
    public final EventLiveData showRestoreConfirmEvent;
    public final EventLiveData showGameSelectionEvent;
    public final EventLiveData showSoundSettingEvent;
    public final EventLiveData showVibrationSettingEvent;
    public final EventLiveData showLanguageSettingEvent;
    public final EventLiveData showMessageEvent;
    public final EventLiveData showErrorEvent;
    public final EventLiveData finishEvent;
    public boolean ready;
    /**
     * Stays null until assigned, because the constructor leaves it unset.
     */
    public TimeItem selectedTime;

    /**
     * Parameters come in a different order from the field declarations, starting with repository.
     * Callers must follow this signature, not the field list.
     */
    public SettingViewModel(AnalyticsTracker repository, LocalNotificationScheduler preferences, SettingsPrefs dataStore, StatsDaoHolder alarmScheduler, PianoMusicDao notifier, GameHistoryRepository soundSetting, VelnoVikRepository vibrationSetting, SongGenerator languageSetting) {
        this.repository = repository;
        this.preferences = preferences;
        this.dataStore = dataStore;
        this.alarmScheduler = alarmScheduler;
        this.notifier = notifier;
        this.soundSetting = soundSetting;
        this.vibrationSetting = vibrationSetting;
        this.languageSetting = languageSetting;
        // Each view model creates its own stateHandle rather than receiving one.
        this.stateHandle = new e0_2();
        this.showTimePickerEvent = new EventLiveData();
        this.showLimitInputEvent = new EventLiveData();
        this.requestPermissionEvent = new EventLiveData();
        this.openChannelSettingsEvent = new EventLiveData();
        this.openTermsEvent = new EventLiveData();
        this.openPrivacyPolicyEvent = new EventLiveData();
        this.openLicensesEvent = new EventLiveData();
        this.openContactEvent = new EventLiveData();
        this.openReviewEvent = new EventLiveData();
        this.shareAppEvent = new EventLiveData();
        this.openHelpEvent = new EventLiveData();
        this.openOtherAppsEvent = new EventLiveData();
        this.showResetConfirmEvent = new EventLiveData();
        this.showRestoreConfirmEvent = new EventLiveData();
        this.showGameSelectionEvent = new EventLiveData();
        this.showSoundSettingEvent = new EventLiveData();
        this.showVibrationSettingEvent = new EventLiveData();
        this.showLanguageSettingEvent = new EventLiveData();
        this.showMessageEvent = new EventLiveData();
        this.showErrorEvent = new EventLiveData();
        this.finishEvent = new EventLiveData();
        // Read once when the view model is built. If notifications are turned on or off later,
        // ready keeps the old value unless other code reassigns it.
        this.ready = preferences.areNotificationsEnabled();
    }

    /**
     * Each call launches a new SettingsListLoader through CoroutineLauncher, so repeated calls
     * start separate jobs. The Job is returned so callers can keep a handle on it.
     */
    public final Job load() {
        return CoroutineLauncher.launch(d_2.F(this), null, new SettingsListLoader(this, null), 3);
    }
}
