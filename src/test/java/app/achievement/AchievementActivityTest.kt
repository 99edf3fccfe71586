/*
 * Builds a database through a first Koin context, migrates it, saves one calculation result and
 * two daily-training level rows, then stops Koin and starts a second context whose view models use
 * that same database and repository. The activity's state is awaited and checked, then the list is
 * laid out so rows can be found and clicked, and each click's started intent is read back. The two
 * contexts cannot overlap, because startKoin fails while another context is running.
 */
package app.achievement

import android.os.Looper
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.data.entity.ObviViaLevelHistoryEntity
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.result.CalculationResult
import app.velnovik.dao.DatabaseProvider
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.androidx.viewmodel.dsl.viewModel
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.achievement.AchievementActivity
import sound.SoundPlayer
import app.achievements2.AchievementDetailViewModel
import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The achievement screen opens and shows the saved daily-training levels and each game's share of earned achievements; its report link opens the report list, a game's row its achievements. */
@RunWith(RobolectricTestRunner::class)
class AchievementActivityTest {

    /**
     * Runs even when an assertion fails, so the next test can start its own Koin context.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theListShowsTheSavedLevelsAndTheEarnedShareOfAGame() {
        val app = RuntimeEnvironment.getApplication()
        // This context only supplies the database definition; it is stopped once the rows are
        // written.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // The same repository is later handed to both view models, so the screen reads exactly the
        // rows written here.
        val repository = AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(),
            db.obviViaHistoryDao(), db.gameDao(), db.welreBexCreatedWordDao())
        runBlocking {
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            // One calculation result; the detail screen later expects 2 of the calculation
            // achievements earned from it.
            repository.syncAchievements(Date(), CalculationResult(1000L, 8, 2, 1500.0))
            db.obviViaLevelHistoryDao().insert(ObviViaLevelHistoryEntity(4, Date()))
            // The second row is 30 days old (30 × 86,400,000 ms); from these two rows the test
            // expects achievedDays 2, bestLevel 2 and weeklyLevelAverage 4.
            db.obviViaLevelHistoryDao().insert(ObviViaLevelHistoryEntity(2, Date(System.currentTimeMillis() - 30 * 86_400_000L)))
        }
        // The count of calculation achievements is the denominator for the percent and for the
        // detail screen's count.
        val calculationCount = runBlocking { repository.loadGameAchievements(GameInfo.CALCULATION).size }

        stopKoin()
        startKoin {
            modules(module {
                single { SoundPlayer(app, SettingsPrefs(app)) }
                // Registered because clicking a game row opens the detail activity inside this
                // same context.
                viewModel { params -> AchievementDetailViewModel(params.get(), repository) }
                viewModel {
                    AchievementViewModel(repository,
                        AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app)),
                        VelnoVikRepository(db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
                            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app)),
                        GameQueryDao(db.gameDao()))
                }
            })
        }
        val controller = Robolectric.buildActivity(AchievementActivity::class.java).setup()
        val viewModel = controller.get().viewModel
        // The state is filled asynchronously, so the test waits for it before reading.
        testing.waitUntil { viewModel.state.value != null }

        val items = viewModel.state.value!!
        val statistics = items.filterIsInstance<ObviViaStatistics>().single()
        assertEquals(2, statistics.achievedDays)
        assertEquals(2, statistics.bestLevel)
        assertEquals(4, statistics.weeklyLevelAverage)
        val calculation = items.filterIsInstance<GameSection>().single { it.game == GameInfo.CALCULATION }
        // Integer percent of earned achievements: with 5 calculation achievements, 2 * 100 / 5 =
        // 40.
        assertEquals(2 * 100 / calculationCount, calculation.index)
        // No result was saved for this game, so its share is 0.
        assertEquals(0, items.filterIsInstance<GameSection>().single { it.game == GameInfo.GARNORA }.index)
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        // A tall layout binds every row; findViewHolderForAdapterPosition returns null for rows
        // that were never laid out.
        list.layout(0, 0, 1080, 20000)
        // Relies on the adapter's positions matching the order of the state list.
        fun row(item: AchievementItem) = list.findViewHolderForAdapterPosition(items.indexOf(item))!!.itemView
        assertEquals("2 days", row(statistics).findViewById<TextView>(R.id.achievedDaysValue).text.toString())
        assertEquals("${calculation.index}%", row(calculation).findViewById<TextView>(R.id.percent).text.toString())
        // The report link opens the report list.
        row(items.filterIsInstance<Empty>().single()).findViewById<android.view.View>(R.id.wrapper).performClick()
        // Lets the click's posted work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Reading nextStartedActivity removes it, so the later read sees only the game row's
        // intent.
        assertEquals(info.velreto.braintraining.ui.reportlist.ReportListActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        // A game's row opens that game's achievements: 2 of them earned.
        row(calculation).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(AchievementDetailActivity::class.java.name, started.component!!.className)
        // The captured intent carries the game's arguments into the detail activity.
        val detail = Robolectric.buildActivity(AchievementDetailActivity::class.java, started).setup().get()
        testing.waitUntil { detail.viewModel.words.value != null }
        assertEquals(calculationCount, detail.recyclerAdapter!!.itemCount)
        // The count reads as earned / total.
        assertEquals("2 / $calculationCount", detail.findViewById<TextView>(R.id.count).text.toString())
        // The activity is closed before the database it reads.
        controller.close()
        db.close()
    }
}
