package info.velreto.braintraining

import androidx.recyclerview.widget.RecyclerView
import app.achievements.FileStorage
import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.prefs.UserBehaviourPrefs
import app.report3.ReportRange
import app.result.CalculationResult
import app.util.DateUtils
import app.velnovik.dao.GameDao
import app.velnovik.dao.KanaDictionary
import app.velnovik.dao.LazyRegistry
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.RadarChart
import info.velreto.braintraining.ui.report.ReportActivity
import info.velreto.braintraining.ui.reportlist.ReportListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Date

/**
 * The start: App.onCreate starts Koin with the storage and feature modules, records the first launch
 * and loads the word lists the Lanrovex and WelreBex games draw from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun startResolvesEverySingleRecordsTheFirstLaunchAndLoadsTheWords() {
        val app = RuntimeEnvironment.getApplication() as App
        val koin = GlobalContext.get()
        // Every single of both modules builds from the beans the graph holds.
        val singles = appModule.flatMap { it.mappings.values }.map { it.beanDefinition }
            .filter { it.kind == Kind.Singleton }.distinct()
        assertTrue(singles.size > 50)
        singles.forEach { assertNotNull(it.primaryType.toString(), koin.get<Any>(it.primaryType)) }
        assertNotNull(koin.get<FileStorage>())
        assertTrue(UserBehaviourPrefs(app).prefs.getLong("first_app_launch_date", 0L) > 0L)
        // The word loaders run in the background; they fill the beans the games read.
        val words = koin.get<LazyRegistry>()
        val kana = koin.get<KanaDictionary>()
        testing.waitUntil { words.entries.isNotEmpty() && kana.kanaEntries.isNotEmpty() }
        assertTrue(words.keys().isNotEmpty())
        assertTrue(kana.kanaEntries.isNotEmpty())
    }

    /** App's start sets up ThreeTenABP's zone rules from the assets (TZDB.dat), which the report list's dates read. */
    @Test
    fun afterOnePlayTheReportListShowsItsRowsAndARowOpensItsReport() {
        val koin = GlobalContext.get()
        // App's start adds the game rows in the background; then one play is saved.
        testing.waitUntil { runBlocking { koin.get<GameDao>().countGames() } > 0 }
        runBlocking {
            koin.get<GameHistoryRepository>().saveHistory(GameInfo.CALCULATION, CalculationResult(500L, 8, 2, 1500.0),
                DateUtils.startOfDay(Date()), Date())
        }
        val reportList = Robolectric.buildActivity(ReportListActivity::class.java).setup().get()
        val items = testing.waitFor { reportList.recyclerAdapter!!.items.takeIf { rows -> rows.any { it is ReportRange } } }
        val list = reportList.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        val row = list.findViewHolderForAdapterPosition(items.indexOfFirst { it is ReportRange })!!.itemView
        assertTrue(row.isShown)
        row.performClick()
        val started = shadowOf(reportList).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component!!.className)
        val report = Robolectric.buildActivity(ReportActivity::class.java, started).setup().get()
        testing.waitUntil { report.viewModel.results.value != null && report.viewModel.hourlyGraphLive.value != null }
        // The level chart labels a day with its date, no chart shows a description, the bars no values.
        val level = report.findViewById<LineChart>(R.id.reportLevelChart)
        val today = LocalDate.now()
        assertEquals("${today.monthValue}/${today.dayOfMonth}",
            level.xAxis.getFormattedLabel(today.atStartOfDay(ZoneId.systemDefault()).toEpochSecond().toFloat()))
        val hourly = report.findViewById<BarChart>(R.id.reportHourlyChart)
        listOf(level, report.findViewById<RadarChart>(R.id.reportRadarChart), hourly).forEach {
            assertTrue(!it.description.isEnabled || it.description.text.isEmpty())
        }
        assertFalse(hourly.data!!.getDataSetByIndex(0).isDrawValuesEnabled)
    }
}
