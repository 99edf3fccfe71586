/*
 * Opens the result-graph screen under Robolectric, with its view model supplied by Koin, and
 * checks what it shows and where its buttons lead. Each test first starts Koin only to get the app
 * database and seeds it. It then restarts Koin with just the view model and sound player that the
 * activity injects. The first test covers a plain game: the graph of its saved scores, next and
 * retry appearing after a delay, the back key acting as next, and retry reopening the game. The
 * second covers a daily game: only back is shown, the day's stamps mark the played game, and back
 * opens another of the day's games.
 */
package app.resultgraph

import android.content.Intent
import android.os.Looper
import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.gamedetail.viewmodel.GameDetailArguments
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SystemPrefs
import app.util.DateUtils
import app.velnovik.dao.GameHistoryDao
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import app.constant.GameInfo
import app.data.entity.GameHistoryEntity
import app.di.DatabaseDefinitions
import app.geometry.LineGraphData
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.result.CalculationResult
import app.velnovik.dao.GameHistoryDao2
import com.github.mikephil.charting.data.Entry
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import info.velreto.braintraining.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ResultGraphViewModelTest {

    /**
     * Each test starts Koin twice, and the second context is the one stopped here.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theGraphShowsTheGamesSavedScoresOldestFirstThenTheNextButtons() {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // A local function, so each call casts the DAO afresh from the same database.
        fun db() = database.gameHistoryDao() as GameHistoryDao2
        // Any game other than UNKNOWN will do, since the retry check only opens game.activityClass
        // with its arguments.
        val game = GameInfo.values().first { it != GameInfo.UNKNOWN }
        runBlocking {
            // Three plays one day apart (86,400,000 ms each), in the score order 100, 400, 250.
            // This makes date order distinguishable from score order.
            listOf(100L, 400L, 250L).forEachIndexed { day, score ->
                val date = Date(1_700_000_000_000L + day * 86_400_000L)
                database.gameHistoryDao().insertHistories(GameHistoryEntity(0, game, score, date, date))
            }
        }
        // A null date in both places makes this a plain round; the second test passes the day
        // instead.
        val arguments = ResultGraphArguments(GameArguments(game, null, NoArgs.INSTANCE), CalculationResult(250L, 5, 1, 0.0), null)

        // The database stays open across the restart, and only the Koin graph is replaced by the
        // modules the activity asks for.
        stopKoin()
        startKoin {
            modules(module {
                // params.get() takes the arguments the activity passes in. The tracker, the daily
                // repository and the prefs are left null for this plain game.
                viewModel { params -> ResultGraphViewModel(params.get(), null, null, db(), null) }
                single { sound.SoundPlayer(app, SettingsPrefs(app)) }
            })
        }
        val intent = Intent(app, ResultGraphActivity::class.java)
        // The arguments are written under the activity's first delegated property.
        ActivityArgumentDelegate.putArguments(intent, ResultGraphActivity.delegatedProperties[0], arguments)
        // setup() takes the activity through create, start and resume, so the view model is live
        // and loading.
        val controller = Robolectric.buildActivity(ResultGraphActivity::class.java, intent).setup()
        val activity = controller.get()
        val viewModel = activity.viewModel
        // waitFor polls until the graph data is non-null and then returns it.
        val graph = testing.waitFor { viewModel.graphData.value as LineGraphData? }

        // The points come oldest first, not by score: 100, 400, 250, as inserted.
        assertEquals(listOf(100f, 400f, 250f), graph.entries.map { (it as Entry).y })
        assertEquals(0f, graph.axisYMin)
        // With a top score of 400, the Y axis runs from 0 to 500.
        assertEquals(500f, graph.axisYMax)
        assertEquals(-0.5f, graph.axisXMin)
        // The X axis spans -0.5 to 7.5, which is wider than the three points.
        assertEquals(7.5f, graph.axisXMax)
        // Next is not sent at once; it appears only after the main looper is advanced 1500 ms.
        assertNull(viewModel.nextButtonEvent.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(Unit, viewModel.nextButtonEvent.value)
        // Retry is sent together with next, and back is not sent for a plain game.
        assertEquals(Unit, viewModel.retryButtonEvent.value)
        assertNull(viewModel.backButtonEvent.value)
        // The back key, like the next button shown for a game's own result (the screen has taken
        // the first event already, so a new observer sees only the back key's).
        var nexts = 0
        // observeForever keeps this counter active without a lifecycle owner.
        viewModel.nextButtonEvent.observeForever { nexts++ }
        activity.onBackPressedDispatcher.onBackPressed()
        // One back press produces exactly one next event.
        assertEquals(1, nexts)
        // The retry button, faded in with next: the game again with its arguments, and the graph closes.
        val retry = activity.findViewById<android.view.View>(info.velreto.braintraining.R.id.retryButton)
        // The retry button is visible after the delayed fade-in above.
        assertEquals(android.view.View.VISIBLE, retry.visibility)
        retry.performClick()
        // Robolectric's shadow records the intent that the click started.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(game.activityClass.name, opened.component!!.className)
        // The game's own arguments go under the name of its arguments property, so the game screen
        // gets the same round settings.
        assertEquals(arguments.gameArguments, opened.getParcelableExtra<GameArguments>(game.argumentsProperty.name))
        // Idling the looper runs any queued work before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.isFinishing)
        // The activity holding the view model is torn down before the database is closed.
        controller.close()
        database.close()
    }

    @Test
    fun aDailyGamesBackButtonGoesOnToTheDaysNextUnfinishedGame() {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        // The daily repository is built on the first Koin context's database, and the view model
        // reuses it after the restart.
        val days = VelnoVikRepository(database, database.gameDao(), database.concentrationHistoryDao() as GameHistoryDao,
            database.velnoVikDao(), database.obviViaHistoryDao(), database.obviViaLevelHistoryDao(),
            database.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app))
        // The daily games are keyed by the start of today.
        val date = DateUtils.startOfDay(Date())
        // The day's three games; the first one was just played.
        val games = runBlocking {
            // Migration comes before the draw. createObviVia then picks the day's games, and only
            // their GameInfo values are kept.
            DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate()
            days.createObviVia(date).map { it.game }
        }
        // Records a score of 300 for the first drawn game on that day, so the status shows it as
        // done.
        runBlocking { days.updateGameResult(300L, games[0], date, Date()) }
        // The day is set both in the game arguments and in the result-graph arguments, which makes
        // this a daily round.
        val arguments = ResultGraphArguments(GameArguments(games[0], date, NoArgs.INSTANCE), CalculationResult(300L, 5, 1, 0.0), date)
        val analytics = AnalyticsTracker(app, database.obviViaLevelHistoryDao(), database.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))

        stopKoin()
        startKoin {
            modules(module {
                // Every collaborator is supplied here, including the daily repository that holds
                // the day's results.
                viewModel { params -> ResultGraphViewModel(params.get(), analytics, days, database.gameHistoryDao() as GameHistoryDao2, ObviViaPrefs(app)) }
                single { sound.SoundPlayer(app, SettingsPrefs(app)) }
            })
        }
        val intent = Intent(app, ResultGraphActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, ResultGraphActivity.delegatedProperties[0], arguments)
        val controller = Robolectric.buildActivity(ResultGraphActivity::class.java, intent).setup()
        val activity = controller.get()
        // A daily game's graph shows back only.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(info.velreto.braintraining.R.id.nextButton).visibility)
        // The day's status: its three games, the one just played stamped in (the others are not done).
        val stamps = listOf(R.id.game1Stamp, R.id.game2Stamp, R.id.game3Stamp).map { activity.findViewById<android.view.View>(it) }
        // The stamps are filled once the status loads, so waitUntil(100) polls until one of them
        // shows.
        testing.waitUntil(100) { stamps.any { it.visibility == android.view.View.VISIBLE } }
        val names = listOf(R.id.game1Name, R.id.game2Name, R.id.game3Name).map { activity.findViewById<android.widget.TextView>(it).text.toString() }
        // The names are compared as sets, because the slots need not follow the draw's order.
        assertEquals(games.map { activity.getString(it.titleRes) }.toSet(), names.toSet())
        // Exactly one slot is stamped: the one whose name matches the played game. For example, if
        // games[0]'s title sits in the second slot, the visible indices are [1].
        assertEquals(listOf(names.indexOf(activity.getString(games[0].titleRes))), stamps.indices.filter { stamps[it].visibility == android.view.View.VISIBLE })
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.obviViaStatus).visibility)
        activity.findViewById<android.view.View>(info.velreto.braintraining.R.id.backButton).performClick()
        // The next screen may open after the click returns, so the test polls for the started
        // intent.
        val opened = testing.waitFor(100) { shadowOf(activity).nextStartedActivity }
        assertEquals(GameDetailActivity::class.java.name, opened.component!!.className)
        // The detail screen's arguments are read under its property name.
        val next = opened.getParcelableExtra<GameDetailArguments>(GameDetailArgumentsProperty.INSTANCE.name)!!
        // one of the day's games still to play, for that day
        assertEquals(true, next.game in games.drop(1))
        assertEquals(date, next.velnoVikDate)
        // The graph screen finishes once it has opened the next screen.
        assertEquals(true, activity.isFinishing)
        controller.close()
        database.close()
    }
}
