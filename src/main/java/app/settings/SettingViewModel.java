/*
 * Settings screen view model. load starts a coroutine that builds the list, and onItemClick turns
 * each tapped row into preference writes, analytics user properties, notification scheduling, or
 * one of many one-shot events that the screen observes. Collaborators arrive through the
 * constructor and stay in final fields, and every event is its own EventLiveData created empty.
 * ready and selectedTime are the only mutable state.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;
import app.achievements.GameHistoryRepository;
import app.achievements.SongGenerator;
import kotlinx.coroutines.Job;
import dao.PianoMusicDao;
import app.velnovik.dao.StatsDaoHolder;
import app.prefs.SettingsPrefs;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.livedata.EventLiveData;
import androidx.core.app.NotificationManagerCompat;
import info.velreto.braintraining.R;
import kotlin.Unit;
import notifications.LocalNotificationScheduler;

public final class SettingViewModel extends ViewModel {
    public final LocalNotificationScheduler preferences;
    public final SettingsPrefs dataStore;
    public final StatsDaoHolder alarmScheduler;
    public final PianoMusicDao notifier;
    public final GameHistoryRepository soundSetting;
    public final VelnoVikRepository vibrationSetting;
    public final SongGenerator languageSetting;
    public final AnalyticsTracker repository;
    /**
     * Starts with no value, and nothing in this class sets it.
     */
    public final MutableLiveData stateHandle;
    /**
     * These are one-shot events for the screen. onItemClick fires some of them with Unit, and
     * requestPermissionEvent carries a PermissionKind instead.
     */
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
    /**
     * A snapshot of preferences.areNotificationsEnabled() taken once in the constructor. It is not
     * refreshed here when the notification switch changes.
     */
    public boolean ready;
    /**
     * The last TimeItem tapped, null until a time row is clicked. It is stored before
     * openHelpEvent fires, so a handler of that event can read the hour and minute.
     */
    public TimeItem selectedTime;

    public SettingViewModel(AnalyticsTracker repository, LocalNotificationScheduler preferences, SettingsPrefs dataStore, StatsDaoHolder alarmScheduler, PianoMusicDao notifier, GameHistoryRepository soundSetting, VelnoVikRepository vibrationSetting, SongGenerator languageSetting) {
        this.repository = repository;
        this.preferences = preferences;
        this.dataStore = dataStore;
        this.alarmScheduler = alarmScheduler;
        this.notifier = notifier;
        this.soundSetting = soundSetting;
        this.vibrationSetting = vibrationSetting;
        this.languageSetting = languageSetting;
        this.stateHandle = new MutableLiveData();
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
        this.ready = preferences.areNotificationsEnabled();
    }

    /**
     * Each call launches a new SettingsListLoader coroutine in viewModelScope and returns its Job.
     * Earlier loads are not cancelled, so calls can overlap.
     */
    public final Job load() {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsListLoader(this, null));
    }

    /**
     * A row of the settings list was tapped (the list's item click). A link row opens its screen
     * or page, each after the button sound except data transfer, whose coroutine decides between
     * export and import. A switch row stores its setting and reports it; turning the reminder on
     * while the system keeps notifications off stores it off, reads the list again and asks for the
     * system setting (the app's permission, or only its reminder channel). The reminder time row
     * keeps the time it shows and asks for the time picker.
     */
    public final void onItemClick(SettingItem item) {
        // Unit is the payload for every argument-free event below.
        Unit unit = Unit.INSTANCE;
        // Dispatch is by runtime type. InfoItem, SectionTitleItem and any other subtype match no
        // branch and are ignored.
        if (item instanceof LinkItem) {
            int text = ((LinkItem) item).textResId;
            if (text == R.string.setting_data_transfer_title) {
                // The coroutine gets this view model, and the method returns at once without
                // waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleEmitCoroutine(this, null));
                return;
            }
            EventLiveData event;
            if (text == R.string.setting_daily_games_title) {
                event = this.showGameSelectionEvent;
            } else if (text == R.string.setting_data_clear_title) {
                event = this.showResetConfirmEvent;
            } else if (text == R.string.setting_license) {
                event = this.openLicensesEvent;
            } else if (text == R.string.setting_privacy_policy) {
                event = this.openPrivacyPolicyEvent;
            } else if (text == R.string.setting_questionnaire) {
                event = this.openTermsEvent;
            } else if (text == R.string.setting_recommend_app) {
                event = this.shareAppEvent;
            } else if (text == R.string.setting_report_bug) {
                event = this.openContactEvent;
            } else if (text == R.string.setting_review_app) {
                event = this.openReviewEvent;
            } else {
                // An unknown link text id returns before the sound event, so no event fires at
                // all.
                return;
            }
            // The sound event is set before the chosen event, so observers receive them in that
            // order.
            this.showSoundSettingEvent.setValue(unit);
            event.setValue(unit);
        } else if (item instanceof ToggleItem) {
            ToggleItem toggle = (ToggleItem) item;
            boolean isChecked = toggle.isChecked;
            // This on/off string is used only for the sound effect property; the other two
            // switches send their own values.
            String value = isChecked ? "on" : "off";
            // Only three title ids are handled. A switch with any other title writes nothing and
            // fires no event.
            if (toggle.titleResId == R.string.setting_sound_effect_title) {
                this.showSoundSettingEvent.setValue(unit);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                this.dataStore.prefs.edit().putBoolean("sound_effect", isChecked).apply();
                this.repository.getFirebaseAnalytics().setUserProperty("soundEffect", value);
            } else if (toggle.titleResId == R.string.setting_notification_title) {
                this.showSoundSettingEvent.setValue(unit);
                // Turning the reminder off always succeeds: the flag is cleared, pending
                // notifications are cancelled and the property reads off.
                if (!isChecked) {
                    this.dataStore.setLocalNotificationEnabled(false);
                    this.preferences.cancelNotifications();
                    this.repository.getFirebaseAnalytics().setUserProperty("notification", "off");
                } else if (this.preferences.areNotificationsEnabled()) {
                    this.dataStore.setLocalNotificationEnabled(true);
                    this.preferences.scheduleNotifications();
                    this.repository.getFirebaseAnalytics().setUserProperty("notification", "on");
                } else {
                    // The adapter has already stored a checked ToggleItem for this row, so storing
                    // false and calling load() is what shows the switch off again.
                    this.dataStore.setLocalNotificationEnabled(false);
                    load();
                    // Notifications allowed for the app means only the reminder channel is off.
                    this.requestPermissionEvent.setValue(NotificationManagerCompat.from(this.preferences.getContext()).areNotificationsEnabled()
                            ? PermissionKind.CHANNEL
                            : PermissionKind.PERMISSION);
                }
            } else if (toggle.titleResId == R.string.setting_assistant_title) {
                this.showSoundSettingEvent.setValue(unit);
                this.dataStore.prefs.edit().putBoolean("assistant", isChecked).apply();
                // This property is "woman" when checked and "none" otherwise, unlike the on/off
                // values of the other switches.
                this.repository.getFirebaseAnalytics().setUserProperty("assistant", isChecked ? "woman" : "none");
            }
        } else if (item instanceof TimeItem) {
            this.showSoundSettingEvent.setValue(unit);
            this.selectedTime = (TimeItem) item;
            this.openHelpEvent.setValue(unit);
        }
    }
}
