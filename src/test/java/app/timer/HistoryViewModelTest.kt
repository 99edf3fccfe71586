/*
 * Builds the top screen's history view model over a real database, with all its repositories and
 * generators made by hand, and checks the month calendar it builds. Today's daily training is
 * written straight into the daily history table. buildCalendar then runs, and the main looper is
 * drained so the calendar LiveData holds its value. The test expects 42 cells, with today
 * selected, plain and enabled, yesterday not plain, and today as the only plain cell.
 */
package app.timer

import android.os.Looper
import app.achievements.AnalyticsTracker
import app.achievements.AppConfigRepository
import app.achievements.AssistantRepository
import app.achievements.GameHistoryRepository
import app.achievements.MonthRangeResolver
import app.achievements.VelnoVikRepository
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.prefs.AppConfigPrefs
import app.prefs.AssistantMessagePrefs
import app.prefs.ObviViaPrefs
import app.prefs.ReportPrefs
import app.prefs.SettingsPrefs
import app.util.DateUtils
import app.velnovik.dao.*
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The top screen's calendar: this month's weeks, today, and the days with daily training. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The database is built in a field initializer, so Koin starts and the database opens for each
     * test instance; stop() closes both.
     */
    private val database = startKoin {
        androidContext(app)
        modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
    }.koin.get<AppDatabase>()

    @After
    fun stop() {
        database.close()
        stopKoin()
    }

    @Test
    fun theCalendarMarksTodayAndTheDaysWithDailyTraining() = runBlocking {
        val d = database
        // One assistant repository is shared by the message generator and the view model.
        val assistant = AssistantRepository(app, OkHttpClient(), Json, d.dailyAssistantMessageDao())
        val viewModel = HistoryViewModel(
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
        // Today's daily training is done; yesterday had none.
        val today = DateUtils.startOfDay(Date())
        // Written through the open helper with raw SQL, using the start of today in epoch
        // milliseconds as the date.
        d.openHelper.writableDatabase.execSQL("INSERT INTO daily_games_histories (date, status) VALUES (?, 1)", arrayOf<Any>(today.time))

        viewModel.buildCalendar()
        // Draining the main looper delivers any posted calendar value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val days = viewModel.calendarDays.value!!

        // Six whole weeks, the first day of the month among them.
        assertEquals(42, days.size)
        // single() fails unless exactly one cell falls on today.
        val todayCell = days.single { DateUtils.isSameDay(it.date, today) }
        assertTrue(todayCell.isSelected && todayCell.isPlain && todayCell.isEnabled)
        // subtractDays with 1 gives yesterday, which has no row and so is not plain.
        assertFalse(days.single { DateUtils.isSameDay(it.date, DateUtils.subtractDays(DateUtils.calendar(), today, 1)) }.isPlain)
        // Only today is plain, because only today has a training row.
        assertEquals(1, days.count { it.isPlain })
    }
}
