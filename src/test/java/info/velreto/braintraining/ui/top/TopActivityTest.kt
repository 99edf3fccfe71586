/*
 * Robolectric tests drive the top screen through a Koin graph that the field initializer builds
 * for each test instance, since JUnit makes a new instance per test. Each test calls open(),
 * clicks a view and reads the intent that the activity started from Robolectric's shadow. The
 * graph holds one shared database, and every DAO in the view model comes from it. stop() closes
 * that database and then stops Koin, so the next instance can start its own graph.
 */
package info.velreto.braintraining.ui.top

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.achievements.AnalyticsTracker
import app.achievements.AppConfigRepository
import app.achievements.AssistantRepository
import app.achievements.GameHistoryRepository
import app.achievements.MonthRangeResolver
import app.achievements.VelnoVikRepository
import app.ads.AdManager
import app.device.DeviceEnvironment
import app.geometry.CalendarDay
import app.sybefen.CalendarDayCellHolder
import app.di.DatabaseDefinitions
import app.prefs.AppConfigPrefs
import app.prefs.AssistantMessagePrefs
import app.prefs.ObviViaPrefs
import app.prefs.ReportPrefs
import app.prefs.SettingsPrefs
import app.timer.HistoryViewModel
import app.timer.TopMessageGenerator
import app.util.DateUtils
import app.valvotro.ObviViaArguments
import app.velnovik.dao.*
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.obvivia.ObviViaActivity
import info.velreto.braintraining.ui.setting.SettingActivity
import info.velreto.braintraining.ui.appupdate.AppUpdateActivity
import app.update.AppUpdateArguments
import java.util.Date
import kotlinx.serialization.json.Json
import notifications.LocalNotificationScheduler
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
import org.robolectric.annotation.Config
import sound.SoundPlayer

/**
 * The top screen opens on a fresh install with this month's calendar and the assistant's first-day
 * greeting, and a tap on a day shows that day's summary (whose level opens the day's detail); its daily
 * training button opens today's training and its settings button the settings; a saved config
 * offering this version an update opens the update screen. Koin is started here with the beans
 * the screen asks for (App's module is not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TopActivityTest {
    /**
     * The Robolectric application is the context for every bean and prefs object below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * startKoin throws if a Koin context is already running, so this initializer depends on stop()
     * having run after the previous test.
     */
    private val koin = startKoin {
        androidContext(app)
        modules(module {
            // A single, so every DAO below and the database that stop() closes are the same
            // instance.
            single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
            single { AdManager(app) }
            single { LocalNotificationScheduler(app, SettingsPrefs(app)) }
            single { SoundPlayer(app, SettingsPrefs(app)) }
            // Each resolution builds a new view model, but all of its collaborators read the one
            // database d.
            viewModel {
                val d = get<AppDatabase>()
                // The same assistant goes to TopMessageGenerator and to the view model, so both
                // share one repository.
                val assistant = AssistantRepository(app, OkHttpClient(), Json, d.dailyAssistantMessageDao())
                // Arguments are positional and must follow the constructor's order; several DAOs,
                // such as obviViaHistoryDao, are handed to more than one collaborator.
                HistoryViewModel(
                    TopMessageGenerator(app, d.obviViaHistoryDao(), assistant, AssistantMessagePrefs(app), SettingsPrefs(app)),
                    AnalyticsTracker(app, d.obviViaLevelHistoryDao(), d.gameHistoryDao() as dao.GameHistoryDao, SettingsPrefs(app)),
                    AppConfigRepository(app, OkHttpClient(), Json, AppConfigPrefs(app), DeviceEnvironment(app)),
                    assistant,
                    VelnoVikRepository(
                        d, d.gameDao() as GameDao, d.concentrationHistoryDao() as GameHistoryDao, d.velnoVikDao(),
                        d.obviViaHistoryDao(), d.obviViaLevelHistoryDao(), d.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
                    ),
                    d.obviViaHistoryDao(),
                    GameHistoryRepository(
                        d.gameDao() as GameDao, d.gameHistoryDao() as dao.GameHistoryDao,
                        d.renleVikHistoryDao() as GardaTecHistoryDao, d.garnoraHistoryDao() as TrainingDao,
                        d.gardaTecHistoryDao() as ReviewDaoHolder, d.calculationHistoryDao() as GameStatusDao,
                        d.lanrovexHistoryDao() as GameRecordDao, d.anagramHistoryDao() as RecordDaoHolder,
                        d.raldaVikHistoryDao() as ProgressDaoHolder, d.statsDao() as GameDaoHolder,
                        d.zaldeLorHistoryDao() as RecordDao, d.concentrationHistoryDao() as GameHistoryDao,
                        d.welraVioHistoryDao() as WelraVioHistoryDao, d.pianoHistoryDao() as PianoHistoryDao,
                        d.mirrorHistoryDao() as GameSettingDao, d.crossingHistoryDao() as ItemDao,
                        d.sortHistoryDao() as ClearDaoHolder, d.moneyHistoryDao() as GameNoteDao,
                        d.zalroLorHistoryDao() as ZalroLorHistoryDao, d.welreBexHistoryDao() as LessonDaoHolder,
                        d.avoidanceHistoryDao() as HistoryDao, d.routeHistoryDao() as StatsDao,
                        d.pellaZoHistoryDao() as ScoreDaoHolder,
                    ),
                    MonthRangeResolver(d.obviViaLevelHistoryDao(), ReportPrefs(app)),
                    DeviceEnvironment(app),
                )
            }
        })
    }.koin

    /**
     * The database is fetched while the graph is still open, because stopKoin closes the graph.
     */
    @After
    fun stop() {
        // If no test resolved the database, get creates it here only to close it.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    /**
     * setup() runs the activity through create, start and resume, but the calendar's days can
     * arrive only after the looper and background threads have run, so the method waits until at
     * least one cell exists. A missing adapter throws inside the wait and fails the test at once.
     */
    private fun open(): TopActivity {
        val activity = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        val calendar = activity.findViewById<RecyclerView>(R.id.calendarRecyclerView)
        testing.waitUntil { calendar.adapter!!.itemCount > 0 }
        return activity
    }

    @Test
    fun opensWithThisMonthsCalendarAndTheFirstDayGreeting() {
        val activity = open()

        // The title is checked against the current date in this pattern, so a run that crosses
        // midnight at a month's end can fail.
        assertEquals(DateUtils.format(Date(), "yyyy\u5e74 M\u6708"), activity.findViewById<TextView>(R.id.calendarTitle).text.toString())
        // The test expects 42 cells for whichever month it runs in, for a 28-day February as much
        // as a 31-day March.
        assertEquals(42, activity.findViewById<RecyclerView>(R.id.calendarRecyclerView).adapter!!.itemCount)
        val greeting = activity.getString(R.string.assistant_message_top_day1_1)
        // The greeting is waited for because the message can be set after the calendar is filled.
        testing.waitUntil { activity.findViewById<TextView>(R.id.message).text.toString() == greeting }

        // A tap on today's cell shows the day's summary: the game history dialog with today's date.
        val calendar = activity.findViewById<RecyclerView>(R.id.calendarRecyclerView)
        // indexOfFirst gives -1 when no day is selected; the holder lookup then returns null and
        // the cast below fails.
        val today = activity.calendarAdapter.days.indexOfFirst { (it as CalendarDay).isSelected }
        // A RecyclerView binds holders only when it is measured and laid out; without these two
        // calls findViewHolderForAdapterPosition returns null.
        calendar.measure(0, 0)
        calendar.layout(0, 0, 1000, 2000)
        // The top screen's cells take the tap on their frame.
        ((calendar.findViewHolderForAdapterPosition(today) as CalendarDayCellHolder).binding.secondView as android.view.View).performClick()
        val dialog = activity.findViewById<android.view.View>(R.id.gameHistoryDialog)
        // The summary becomes visible only after its data loads, so a plain check right after the
        // click could fail.
        testing.waitUntil { dialog.visibility == android.view.View.VISIBLE }
        assertEquals(
            DateUtils.format(Date(), activity.getString(R.string.top_game_history_dialog_date_format)),
            dialog.findViewById<TextView>(R.id.date).text.toString(),
        )
        // The day's level in the summary opens the daily training's detail for that day.
        activity.binding.gameBinding.let { it as app.binding.GameHistoryDialogBinding }.obviViaLevelWrapper.performClick()
        // Runs whatever the click posted to the main looper, including the start of the detail
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        // The sequence pulls started intents until nextStartedActivity returns null, skipping any
        // intent without a component; first() throws if no intent has one.
        val detail = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null }
        assertEquals(info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity::class.java.name, detail.component!!.className)
        // The extra's key is the name of the activity's first delegated property, the same key
        // that ActivityArgumentDelegate.putArguments writes under.
        val key = info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity.delegatedProperties[0].name
        // The detail is for the start of today, not the current instant.
        assertEquals(DateUtils.startOfDay(Date()), detail.extras!!.getParcelable<app.obvivia.ObviViaDetailArguments>(key)!!.date)
    }

    @Test
    fun theDailyTrainingButtonOpensTodaysTraining() {
        val activity = open()

        activity.findViewById<android.view.View>(R.id.obviViaButton).performClick()
        // performClick runs the listener, and idling runs anything it posted before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ObviViaActivity::class.java.name, started.component!!.className)
        val key = ObviViaActivity.delegatedProperties[0].name
        // Like the detail screen, the training receives the start of today as its date.
        assertEquals(DateUtils.startOfDay(Date()), started.extras!!.getParcelable<ObviViaArguments>(key)!!.date)
    }

    @Test
    fun theSettingsButtonOpensTheSettings() {
        val activity = open()

        activity.findViewById<android.view.View>(R.id.settingButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity is null if nothing was started, and the !! then fails the test.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSavedConfigWithAnUpdateForThisVersionOpensTheUpdateScreenWithItsMessage() {
        // The version comes from the running build, so the saved entry always matches this
        // version.
        val version = DeviceEnvironment(app).getAppVersionName()
        // The config is saved before open() so the screen finds it on start. It offers an OPTIONAL
        // update for exactly this version, with no excluded SDK versions.
        AppConfigPrefs(app).prefs.edit().putString(
            "LAST_CONFIG_JSON",
            """{"app_updates":[{"versions":["$version"],"excluded_sdk_version":[],"type":"OPTIONAL","url":"https://example.invalid/app","message":"A new version is out.","button_title":"Update"}]}""",
        ).apply()
        val activity = open()
        // The update screen is started asynchronously after launch, so the test waits for the
        // first started intent and expects it to be that screen.
        val started = testing.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(AppUpdateActivity::class.java.name, started.component!!.className)
        val key = AppUpdateActivity.delegatedProperties[0].name
        // The message travels from the saved JSON into the parcelable arguments unchanged.
        assertEquals("A new version is out.", started.extras!!.getParcelable<AppUpdateArguments>(key)!!.message)
    }
}
