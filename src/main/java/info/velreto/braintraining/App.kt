package info.velreto.braintraining

import android.app.Application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.installations.FirebaseInstallations
import com.jakewharton.threetenabp.AndroidThreeTen

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import notification.NotificationHelper

import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import prefs.AppPreferences

import app.achievements.AnalyticsTracker
import repository.CacheRepository
import repository.DataStoreRepository
import repository.RemoteConfigRepository
import repository.SessionRepository
import repository.SettingsRepository
import repository.WordsRepository

import sound.SoundPlayer

class App : Application() {

    private val assistantManager: AnalyticsTracker by inject()
    private val settings: SettingsRepository by inject()
    private val remoteConfigHelper: RemoteConfigRepository by inject()
    private val notificationHelper: NotificationHelper by inject()
    private val soundPlayer: SoundPlayer by inject()
    private val dataStore: DataStoreRepository by inject()
    private val cache: CacheRepository by inject()
    private val session: SessionRepository by inject()
    private val tracker: WordsRepository by inject()
    private val preferences: AppPreferences by inject()

    override fun onCreate() {
        super.onCreate()

        // The inject() delegates are lazy, so Koin must be started before any of these properties
        // is first read.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }

        observeLifecycle()

        // ThreeTenABP needs its time-zone data set up before any of its date types are used.
        AndroidThreeTen.init(this)

        // Analytics
        val analytics = assistantManager
        val assistant = if (analytics.assistantSettings.isWoman()) "woman" else "none"
        analytics.firebaseAnalytics.setUserProperty("assistant", assistant)
        // The user ID is set only if fetching the installation ID succeeds; on failure none is
        // set.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                analytics.firebaseAnalytics.setUserId(task.result)
            }
        }

        // First launch date
        val firstLaunchTime = preferences.sharedPreferences.getLong("first_app_launch_date", 0L)
        // 0 is the default for a missing key and means no launch was recorded, so the first date
        // is written once and never overwritten.
        val firstLaunch = if (firstLaunchTime == 0L) null else Date(firstLaunchTime)
        if (firstLaunch == null) {
            preferences.sharedPreferences.edit().putLong("first_app_launch_date", Date().time).apply()
        }

        // Preload SE
        soundPlayer.preload(listOf(R.raw.button))

        // Notification Channel
        notificationHelper.createNotificationChannel()

        // Load profiles
        GlobalScope.launch {
            settings.loadProfiles()
        }
        GlobalScope.launch {
            session.loadSession()
        }

        // Remote Config settings and defaults
        remoteConfigHelper.initialize()

        // Load Words
        GlobalScope.launch {
            tracker.loadLanrovexWordsIfNeeded(this@App)
        }

        // Load WelreBex
        GlobalScope.launch(Dispatchers.IO) {
            tracker.loadWelreBexIfNeeded(this@App)
        }

        // LifecycleObserver
        observeLifecycle()
    }

    private fun observeLifecycle() {
        // Process-wide: onStart fires when the app comes to the foreground and onStop after its
        // last activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                GlobalScope.launch {
                    dataStore.refresh()
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Recorded with the current time each time the app leaves the foreground.
                preferences.updateNextAllowedDate(Date())
                GlobalScope.launch {
                    cache.flush()
                }
            }
        })
    }
}
