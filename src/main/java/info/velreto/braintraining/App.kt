/*
 * Sets up the app process once when it is created: starts Koin, initialises ThreeTen time support,
 * records analytics identity and the first launch time, preloads the button sound, creates the
 * notification channel and starts background loaders. Every dependency is a lazy Koin injection
 * resolved on first access, so none may be read before startKoin has run. The work ends by
 * observing the whole process's foreground and background changes.
 */
package info.velreto.braintraining

import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.installations.FirebaseInstallations
import com.jakewharton.threetenabp.AndroidThreeTen

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import notifications.LocalNotificationScheduler as NotificationHelper

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import app.prefs.UserBehaviourPrefs as AppPreferences

import app.achievements.AnalyticsTracker
import app.achievements.AssistantRepository
import app.data.LanrovexWordsLoader
import app.data.LoadProfileCoroutine
import app.data.LoadSessionCoroutine
import app.data.ObserveSettingsCoroutine
import app.data.ObserveStatsCoroutine
import app.data.WelreBexLoader
import app.flows.StatePair
import app.migration.DataMigrator
import app.velnovik.dao.KanaDictionary
import app.velnovik.dao.LazyRegistry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import remoteconfig.RemoteConfigSettingsBuilder

import sound.SoundPlayer

class App : Application() {

    private val assistantManager: AnalyticsTracker by inject()
    /**
     * Exposed as the Lazy itself, so callers resolve it through value when they need it.
     */
    @JvmField val settings: Lazy<AssistantRepository> = inject()
    private val notificationHelper: NotificationHelper by inject()
    private val soundPlayer: SoundPlayer by inject()
    @JvmField val dataStore: Lazy<DataMigrator> = inject()
    @JvmField val cache: Lazy<StatePair> = inject()
    @JvmField val session: Lazy<LazyRegistry> = inject()
    @JvmField val tracker: Lazy<KanaDictionary> = inject()
    private val preferences: AppPreferences by inject()

    override fun onCreate() {
        super.onCreate()

        // This has to come before any injected property is read, starting with assistantManager
        // below.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }

        AndroidThreeTen.init(this)

        // Analytics
        val analytics = assistantManager
        // Only an assistant setting reporting isWoman gives "woman"; every other case is reported
        // as "none".
        val assistant = if (analytics.assistantSettings.isWoman()) "woman" else "none"
        analytics.firebaseAnalytics.setUserProperty("assistant", assistant)
        // The installation id arrives asynchronously, and the user id is set only when that task
        // succeeds.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                analytics.firebaseAnalytics.setUserId(task.result)
            }
        }

        // First launch date
        val firstLaunchTime = preferences.prefs.getLong("first_app_launch_date", 0L)
        // A stored 0L, which is also the default when the key is missing, means no launch was
        // recorded yet, so only the first launch writes the current time.
        val firstLaunch = if (firstLaunchTime == 0L) null else Date(firstLaunchTime)
        if (firstLaunch == null) {
            preferences.prefs.edit().putLong("first_app_launch_date", Date().time).apply()
        }

        // Preload SE
        soundPlayer.loadSounds(listOf(R.raw.button))

        // Notification Channel
        notificationHelper.createNotificationChannel()

        // Load profiles
        GlobalScope.launch {
            // Each loader gets its own coroutine, so they run with no order between them.
            LoadProfileCoroutine(this@App)
        }
        GlobalScope.launch {
            LoadSessionCoroutine(this@App)
        }

        // Remote Config settings and defaults
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(RemoteConfigSettingsBuilder().apply { a = 43200L })

        // Load Words
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(block = LanrovexWordsLoader(this@App, null) as suspend CoroutineScope.() -> Unit)

        // Load WelreBex
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.IO, block = WelreBexLoader(this@App, null) as suspend CoroutineScope.() -> Unit)

        // LifecycleObserver
        observeLifecycle()
    }

    private fun observeLifecycle() {
        // ProcessLifecycleOwner reports the app as a whole coming to the foreground (onStart) or
        // going to the background (onStop), not single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                GlobalScope.launch {
                    ObserveStatsCoroutine(this@App)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // The stop time is saved before the settings coroutine is launched.
                preferences.setLastAppStoppedAt(Date())
                GlobalScope.launch {
                    ObserveSettingsCoroutine(this@App)
                }
            }
        })
    }
}
