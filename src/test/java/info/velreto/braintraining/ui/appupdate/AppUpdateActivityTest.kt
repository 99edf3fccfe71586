/*
 * A Robolectric test of the update screen. It starts a global Koin graph with a database, a sound
 * player, a config repository and a view model factory, then launches the screen with
 * optional-update arguments. It checks that the message appears in the title view. It then taps
 * the abort button and reads two things back: the version written to the config prefs and the next
 * activity started.
 */
package info.velreto.braintraining.ui.appupdate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.achievements.AnalyticsTracker
import app.achievements.AppConfigRepository
import app.constant.Obligation
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.prefs.AppConfigPrefs
import app.prefs.SettingsPrefs
import app.update.AppUpdateArguments
import app.update.AppUpdateViewModel
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.top.TopActivity
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sound.SoundPlayer

/**
 * The update screen the top screen opens for an optional update: it shows the config's message, and
 * closing it remembers this version (the top screen then stops offering it) and goes back to the top.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        androidContext(app)
        modules(module {
            single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
            single { SoundPlayer(app, SettingsPrefs(app)) }
            single { AppConfigRepository(app, OkHttpClient(), Json, AppConfigPrefs(app), DeviceEnvironment(app)) }
            // The first constructor value comes from the parameters the requester passes, and the
            // last comes from this module's singles.
            viewModel { params ->
                val d = get<AppDatabase>()
                AppUpdateViewModel(params.get(), AnalyticsTracker(app, d.obviViaLevelHistoryDao(), d.gameHistoryDao() as dao.GameHistoryDao, SettingsPrefs(app)), get())
            }
        })
    }.koin

    @After
    fun stop() {
        // The database is closed while the graph can still hand it out; after stopKoin it cannot
        // be reached.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun closingAnOptionalUpdateRemembersTheVersionAndGoesBackToTheTop() {
        val arguments = AppUpdateArguments(Obligation.OPTIONAL, "https://example.invalid/app", "A new version is out.", "Update")
        val intent = Intent(app, AppUpdateActivity::class.java).putExtras(AppUpdateActivity.Extra(arguments).bundle)
        val activity = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()
        // Runs the work posted to the main thread so the view model's values reach the views
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("A new version is out.", activity.findViewById<TextView>(R.id.dialogTitle).text.toString())

        activity.findViewById<android.view.View>(R.id.abortButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val config = koin.get<AppConfigRepository>()
        // Reads the raw shared preferences under that key; the stored value must equal the
        // installed version name.
        assertEquals(DeviceEnvironment(app).getAppVersionName(), config.prefs.prefs.getString("LAST_OPTIONAL_UPDATE_VERSION", null))
        // nextStartedActivity removes the start it returns, so it reads the first activity started
        // after the click.
        assertEquals(TopActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
