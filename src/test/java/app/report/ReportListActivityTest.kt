/*
 * Drives the report screens end to end against a Room database built through the app's Koin
 * database definition. The test seeds one play two days ago, plus two plays and a daily level
 * today, then opens the report list and clicks the first day row. On the opened report it checks
 * the achievements earned that day, the weekly charts, the top-games and averages text, the play
 * rate and the previous-week button. Last, it sends report arguments through a Parcel and checks
 * that the report screen reads them back from its extras.
 */
package app.report

import app.achievements.GameHistoryRepository
import app.constant.GameCategory
import app.constant.GameInfo
import app.data.entity.ObviViaLevelHistoryEntity
import app.data.entity.GameHistoryEntity
import app.di.DatabaseDefinitions
import app.util.DateUtils
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.DatabaseProvider
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.GardaTecHistoryDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.RecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.StatsDao
import app.velnovik.dao.TrainingDao
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import java.util.Date
import android.widget.TextView
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import app.report2.ReportPeriod
import app.report3.ReportArgumentsProperty
import org.threeten.bp.ZoneOffset
import androidx.recyclerview.widget.RecyclerView
import app.achievements.AchievementRepository
import app.achievements.VelnoVikRepository
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.report3.CalendarViewModel
import app.report3.ReportRange
import app.result.CalculationResult
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.report.ReportActivity
import info.velreto.braintraining.ui.reportlist.ReportListActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import sound.SoundPlayer
import testing.waitUntil

/** The report list runs back to the first play, a day's report shows the achievements earned that day, and the top screen's report arguments arrive. */
@RunWith(RobolectricTestRunner::class)
class ReportListActivityTest {

    /**
     * The test starts Koin itself, so the context is stopped afterwards; a second startKoin while
     * one is running would throw.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aDayOfTheListOpensItsReportWithTheAchievementsOfThatDay() {
        val app = RuntimeEnvironment.getApplication()
        // This first Koin start exists only to resolve the database from DatabaseDefinitions,
        // which needs the Android context; the database object is used long after Koin stops.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // Stopped at once so that the second startKoin below, which holds the activity view
        // models, can run.
        stopKoin()
        val histories = db.gameHistoryDao() as GameHistoryDao2
        // One repository instance serves both the calendar and the item view models, so the list
        // and the report read the same rows.
        val repository = GameHistoryRepository(
            db.gameDao(), histories, db.renleVikHistoryDao() as GardaTecHistoryDao,
            db.garnoraHistoryDao() as TrainingDao, db.gardaTecHistoryDao() as ReviewDaoHolder,
            db.calculationHistoryDao() as GameStatusDao, db.lanrovexHistoryDao() as GameRecordDao,
            db.anagramHistoryDao() as RecordDaoHolder, db.raldaVikHistoryDao() as ProgressDaoHolder,
            db.statsDao() as GameDaoHolder, db.zaldeLorHistoryDao() as RecordDao,
            db.concentrationHistoryDao() as GameHistoryDao, db.welraVioHistoryDao(), db.pianoHistoryDao(),
            db.mirrorHistoryDao() as GameSettingDao, db.crossingHistoryDao() as ItemDao,
            db.sortHistoryDao() as ClearDaoHolder, db.moneyHistoryDao() as GameNoteDao, db.zalroLorHistoryDao(),
            db.welreBexHistoryDao() as LessonDaoHolder, db.avoidanceHistoryDao() as HistoryDao,
            db.routeHistoryDao() as StatsDao, db.pellaZoHistoryDao() as ScoreDaoHolder,
        )
        val achievements = AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(),
            db.obviViaHistoryDao(), db.gameDao(), db.welreBexCreatedWordDao())
        // The test expects this play to fall in the week before the one the report opens on, which
        // the radar's previous entries and the previous-week click both check.
        val twoDaysAgo = DateUtils.addDays(DateUtils.calendar(), Date(), -2)
        runBlocking {
            // All seeding runs inside runBlocking, so every row is written before any activity
            // starts.
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            db.gameHistoryDao().insertHistories(GameHistoryEntity(0, GameInfo.CALCULATION, 300L, twoDaysAgo, twoDaysAgo))
            // Syncing a calculation result marks achievements as earned today; the day's report is
            // later expected to list exactly two of them.
            achievements.syncAchievements(Date(), CalculationResult(1000L, 8, 2, 1500.0))
            // Today (the week the report shows): two plays at 9 and 10 o'clock, one daily level.
            val today = DateUtils.startOfDay(Date())
            // Plays at 9:00 and 10:00 today score 500 and 700. Their average of 600 is the radar
            // value and the averages text, and hours 9 and 10 are the only hourly bars with one
            // play.
            listOf(9, 10).zip(listOf(500L, 700L)).forEach { (hour, score) ->
                val at = Date(today.time + hour * 3_600_000L)
                db.gameHistoryDao().insertHistories(GameHistoryEntity(0, GameInfo.CALCULATION, score, at, at))
            }
            // A level of 42, one hour into today, gives an averageLevel of "42", a single point on
            // the level chart, and a play rate of 1 day out of 7.
            db.obviViaLevelHistoryDao().insert(ObviViaLevelHistoryEntity(42, Date(today.time + 3_600_000L)))
        }
        // Read before any activity starts, so the expected achievement names come from the
        // repository itself rather than from fixed strings.
        val earned = runBlocking { achievements.loadGameAchievements(GameInfo.CALCULATION) }.filter { it.isAchieved }
        // The second Koin start supplies the view models the list and report activities obtain
        // from Koin. ItemViewModel takes its first argument from the parameters the activity
        // passes.
        startKoin {
            modules(module {
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { CalendarViewModel(repository) }
                viewModel { params ->
                    ItemViewModel(params.get(), achievements,
                        VelnoVikRepository(db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
                            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app)),
                        repository)
                }
            })
        }

        val reportList = Robolectric.buildActivity(ReportListActivity::class.java).setup().get()
        // The list loads asynchronously; waitUntil holds the test until rows have arrived.
        waitUntil { reportList.recyclerAdapter!!.items.isNotEmpty() }
        val rows = reportList.recyclerAdapter!!.items
        // Three day rows: today, yesterday and two days ago, ending at the first saved play; the
        // other rows are month titles.
        assertEquals(3, rows.count { it is ReportRange })
        val list = reportList.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring unbounded and laying out at a tall fixed size lets RecyclerView bind every
        // row, so findViewHolderForAdapterPosition returns holders.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        // The first day row is today.
        list.findViewHolderForAdapterPosition(rows.indexOfFirst { it is ReportRange })!!.itemView.performClick()
        // Robolectric records the started intent instead of launching it, so the test builds
        // ReportActivity from that intent itself.
        val started = shadowOf(reportList).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component!!.className)

        val report = Robolectric.buildActivity(ReportActivity::class.java, started).setup().get()
        // results is filled asynchronously, and its rows are read only once it is set.
        waitUntil { report.viewModel.results.value != null }
        val shown = report.findViewById<RecyclerView>(R.id.recyclerView)
        shown.measure(0, 0)
        shown.layout(0, 0, 1080, 20000)
        val names = (0 until shown.adapter!!.itemCount).map {
            shown.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name).text.toString()
        }
        // Compared as sets because the order of the report rows and of the earned list may differ;
        // the size check below catches duplicates.
        assertEquals(earned.map { it.achievementName }.toSet(), names.toSet())
        assertEquals(2, names.size)

        // The week's figures: the category averages against the week before (the play two days
        // ago), the plays by hour, and the daily level on one day of seven.
        waitUntil { report.viewModel.hourlyGraphLive.value != null && report.viewModel.playRate.value != null }
        val radar = report.viewModel.resultLive.value!!
        val calculation = GameCategory.CALCULATION.ordinal
        // The calculation category's radar entries: today's 500 and 700 average to 600, and the
        // previous week's single play gives 300.
        assertEquals(600f, (radar.currentEntries[calculation] as com.github.mikephil.charting.data.RadarEntry).value, 0f)
        assertEquals(300f, (radar.previousEntries!![calculation] as com.github.mikephil.charting.data.RadarEntry).value, 0f)
        val hours = report.viewModel.hourlyGraphLive.value!!.entries.map { (it as com.github.mikephil.charting.data.BarEntry).y }
        assertEquals(24, hours.size)
        // Of the 24 hourly bars, only hours 9 and 10 hold a play, one each.
        assertEquals(listOf(9, 10), hours.indices.filter { hours[it] == 1f })
        assertEquals("9:00", report.findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.reportHourlyChart).xAxis.valueFormatter.getFormattedValue(9f))
        assertEquals("42", report.viewModel.averageLevel.value)
        // Calculation, played twice this week (600 on average, 300 more than the week before), then
        // four places no game fills.
        val calculationTitle = report.getString(GameInfo.CALCULATION.titleRes)
        // Top games always lists five numbered places; only the first is filled, with its play
        // count, and the rest show just their number.
        assertEquals(listOf("1. $calculationTitle 2 plays", "2.", "3.", "4.", "5."),
            report.findViewById<TextView>(R.id.reportTopGames).text.split("\n"))
        // An average of 600 against 300 the week before yields the "+300" difference.
        assertEquals("$calculationTitle 600 points +300", report.findViewById<TextView>(R.id.reportGameAverages).text.toString())
        val levels = report.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.reportLevelChart).data!!.getDataSetByIndex(0)
        assertEquals(listOf(42f), (0 until levels.entryCount).map { levels.getEntryForIndex(it).y })
        // One day with a level out of seven is 1/7 ≈ 14.29 percent, shown with one decimal as
        // "14.3".
        assertEquals(report.getString(R.string.report_play_rate, 1, 7, "14.3"),
            report.findViewById<TextView>(R.id.reportPlayRate).text.toString())
        // Two data sets: the shown week and the week before it.
        assertEquals(2, report.findViewById<com.github.mikephil.charting.charts.RadarChart>(R.id.reportRadarChart).data!!.dataSetCount)
        // The previous week: the play two days ago, and no week before it to compare.
        val weekText = report.viewModel.startDateText.value
        report.findViewById<android.view.View>(R.id.previousButton).performClick()
        // The wait needs both conditions: a changed start text and null previous entries, since
        // the week before the play has no data to compare against.
        waitUntil { report.viewModel.startDateText.value != weekText && report.viewModel.resultLive.value!!.previousEntries == null }
        // The shown week now holds only the play from two days ago, worth 300 points.
        assertEquals(300f, (report.viewModel.resultLive.value!!.currentEntries[calculation] as com.github.mikephil.charting.data.RadarEntry).value, 0f)

        // The top screen opens a report with Extra(arguments).bundle, which travels in a Parcel.
        val sent = ReportArguments(ZonedDateTime.of(2024, 5, 1, 0, 0, 0, 0, ZoneOffset.UTC), ReportPeriod.MONTHLY)
        val parcel = Parcel.obtain()
        // Writing the bundle to a Parcel and reading it back copies it the way a real delivery
        // would, so the arguments must survive true parceling rather than riding along as the same
        // object.
        ReportActivity.Extra(sent).bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val extras = Bundle.CREATOR.createFromParcel(parcel)
        // Without the app's class loader the Bundle could fail to unparcel ReportArguments when
        // the activity reads it.
        extras.classLoader = ReportArguments::class.java.classLoader
        parcel.recycle()
        val fromTop = Robolectric.buildActivity(ReportActivity::class.java, Intent(app, ReportActivity::class.java).putExtras(extras)).setup().get()
        // The delegated property reads the arguments from the activity's intent; equality shows
        // that the Parcel round trip kept them intact.
        assertEquals(sent, ReportArgumentsProperty.INSTANCE.get(fromTop))
        // The database was built outside the running Koin context, so it is closed here by hand.
        db.close()
    }
}
