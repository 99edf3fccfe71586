/*
 * Seeds a database with two calculation scores a day apart and the tutorial marked as shown, opens
 * the game's detail screen on a view model wired by hand, and checks its states, the chart it
 * draws and what the start button leads to. Koin is started once only to obtain the AppDatabase
 * from its definition, then stopped and started again with a module holding just the view model,
 * built on that same database object. stop() ends Koin after each test, so the next startKoin
 * finds none running.
 */
package app.gamedetail

import android.content.Intent
import app.gamedetail.viewmodel.GameDetailClickListener
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.data.entity.GameHistoryEntity
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.gamedetail.viewmodel.GameDetailArguments
import app.gamedetail.viewmodel.GameDetailViewModel
import app.geometry.LineGraphData
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.tutorial5.TutorialArguments
import app.velnovik.dao.DatabaseProvider
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
import com.github.mikephil.charting.data.Entry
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
import java.util.Date

/** A game's detail shows its saved scores and its tutorial state, and its start button starts it. */
@RunWith(RobolectricTestRunner::class)
class GameDetailViewModelTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theDetailShowsTheSavedScoresAndStartsTheGameOnceTheTutorialWasWatched() {
        val app = RuntimeEnvironment.getApplication()
        // The database object outlives this first Koin context; it is closed by the test itself at
        // the end.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        stopKoin()
        val histories = db.gameHistoryDao() as GameHistoryDao2
        val game = GameInfo.CALCULATION
        val games = GameQueryDao(db.gameDao())
        runBlocking {
            // Migration runs before anything is stored, so the game rows exist when histories and
            // the tutorial flag are written.
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            listOf(100L, 400L).forEachIndexed { day, score ->
                val date = Date(1_700_000_000_000L + day * 86_400_000L)
                db.gameHistoryDao().insertHistories(GameHistoryEntity(0, game, score, date, date))
            }
            games.markTutorialShown(game)
        }

        // No androidContext this time: every dependency below is built directly from the seeded db
        // and app.
        startKoin {
            modules(module {
                viewModel { params ->
                    GameDetailViewModel(
                        params.get(),
                        AchievementRepository(db.achievementDao(), DatabaseProvider(app), db.avoidanceHistoryDao(), db.obviViaHistoryDao(),
                            db.gameDao(), db.welreBexCreatedWordDao()),
                        AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        games,
                        VelnoVikRepository(db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
                            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app)),
                        histories, DeviceEnvironment(app), SystemPrefs(app),
                    )
                }
            })
        }
        val intent = Intent(app, GameDetailActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, GameDetailActivity.properties[0], GameDetailArguments(game, null))
        // setup() takes the activity through create, start and resume, with the arguments stored
        // in the intent under the activity's first delegated property.
        val controller = Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        val viewModel = activity.viewModel
        // The progress and timer states are not yet set when setup() returns, so the test polls
        // until both have values.
        testing.waitUntil { viewModel.progressState.value != null && viewModel.timerState.value != null }

        assertEquals(game.titleRes, viewModel.subtitleState.value)
        assertEquals(game.category.colorRes, viewModel.themeState.value)
        // The chart's y values are the two stored scores in date order.
        val chart = viewModel.progressState.value as LineGraphData
        assertEquals(listOf(100f, 400f), chart.entries.map { (it as Entry).y })
        // The achievement view shows the name from scoreState, or an empty string while scoreState
        // is null.
        assertEquals((viewModel.scoreState.value as app.geometry.AchievementDto?)?.achievementName ?: "",
            activity.findViewById<android.widget.TextView>(info.velreto.braintraining.R.id.achievement).text.toString())
        // The screen draws them: the line, and the newest point again on its own.
        val drawn = activity.findViewById<com.github.mikephil.charting.charts.LineChart>(info.velreto.braintraining.R.id.graph).data!!
        assertEquals(listOf(listOf(100f, 400f), listOf(400f)),
            (0 until drawn.dataSetCount).map { set -> drawn.getDataSetByIndex(set).let { d -> (0 until d.entryCount).map { d.getEntryForIndex(it).y } } })
        // Expected states once loading is done: timer and hint on, result off, and startEvent
        // carrying Unit.
        assertEquals(true, viewModel.timerState.value)
        assertEquals(true, viewModel.hintState.value)
        assertEquals(false, viewModel.resultState.value)
        assertEquals(Unit, viewModel.startEvent.value)

        // The start button.
        GameDetailClickListener(activity, 5).onClick(null)
        // After the click, completeEvent has fired and resultEvent carries TutorialArguments for
        // the same game.
        assertEquals(Unit, viewModel.completeEvent.value)
        assertEquals(game, (viewModel.resultEvent.value as TutorialArguments).gameArguments.game)
        // The screen opens the game's tutorial (its start button then starts the game).
        assertEquals(info.velreto.braintraining.ui.tutorial.TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The activity is torn down before the database it reads is closed.
        controller.close()
        db.close()
    }
}
