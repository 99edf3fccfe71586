/*
 * Checks today's training screen against a database built by the app's own definition and filled
 * the way the first start fills it. Koin starts in a property initializer, so each test instance
 * gets its own graph, and @After closes that database before stopping Koin. The test opens the
 * screen with today's date and waits for three games. It then records a result for the last game,
 * pauses and resumes the activity, and expects that game to show as done while the start button
 * opens the detail of the first unplayed game.
 */
package info.velreto.braintraining.ui.obvivia

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.ads.AdManager
import app.di.DatabaseDefinitions
import app.gamedetail.viewmodel.GameDetailArguments
import app.geometry.VelnoVikDto
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.util.DateUtils
import app.valvotro.GameDetailArgumentsGetter
import app.valvotro.ObviViaArguments
import app.valvotro.ObviViaViewModel
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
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
 * Today's training screen lists the day's three games, keeps them (with the games played) on a return,
 * and its start button opens the first one not played.
 */
@RunWith(RobolectricTestRunner::class)
class ObviViaActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        androidContext(app)
        modules(module {
            single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
            single { AdManager(app) }
            single { SoundPlayer(app, SettingsPrefs(app)) }
            single {
                val d = get<AppDatabase>()
                VelnoVikRepository(
                    d, d.gameDao() as app.velnovik.dao.GameDao, d.concentrationHistoryDao() as app.velnovik.dao.GameHistoryDao,
                    d.velnoVikDao(), d.obviViaHistoryDao(), d.obviViaLevelHistoryDao(), d.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
                )
            }
            // params.get() takes the first injection parameter supplied by the activity when it
            // asks for the view model.
            viewModel { params ->
                val d = get<AppDatabase>()
                ObviViaViewModel(
                    params.get(),
                    AnalyticsTracker(app, d.obviViaLevelHistoryDao(), d.gameHistoryDao() as dao.GameHistoryDao, SettingsPrefs(app)),
                    get(),
                    ObviViaPrefs(app),
                )
            }
        })
    }.koin

    @After
    fun stop() {
        // The database is fetched and closed before stopKoin, because after that the container can
        // no longer hand it out.
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun theDaysGamesStayAndStartOpensTheFirstNotPlayed() {
        // Truncating to the start of the day keeps one equal date for the screen's arguments, the
        // saved result and the expected detail arguments.
        val today = DateUtils.startOfDay(Date())
        runBlocking {
            val d = koin.get<AppDatabase>()
            // The games as the app stores them on its first start.
            DataMigrator(d.gameDao() as app.velnovik.dao.GameDao, d.gameHistoryDao() as dao.GameHistoryDao, d.pianoMusicDao() as dao.PianoMusicDao, SystemPrefs(app)).migrate()
        }
        val intent = Intent(app, ObviViaActivity::class.java).putExtras(ObviViaActivity.Extra(ObviViaArguments(today)).bundle)
        val controller = Robolectric.buildActivity(ObviViaActivity::class.java, intent).setup()
        val activity = controller.get()
        val games = activity.findViewById<RecyclerView>(R.id.obviViaGames)
        // The games load asynchronously, so the count is read only once the adapter has any.
        testing.waitUntil { games.adapter!!.itemCount > 0 }
        assertEquals(3, games.adapter!!.itemCount)
        // Back from a played game: the day's games stay, the played one shows as done.
        val played = activity.viewModel.games.last().game
        runBlocking { koin.get<VelnoVikRepository>().updateGameResult(1000L, played, today, Date()) }
        // Pausing and resuming stands in for coming back from a game, and the done state must show
        // after the resume.
        controller.pause().resume()
        testing.waitUntil { activity.recyclerAdapter.items.any { (it as VelnoVikDto).isCompleted() } }
        assertEquals(listOf(played), activity.viewModel.games.filter { it.isCompleted() }.map { it.game })
        // Completed rows use view type 1.
        assertEquals(1, games.adapter!!.getItemViewType(activity.viewModel.games.indexOfFirst { it.game == played }))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.obviViaStartButton).visibility)

        activity.findViewById<View>(R.id.obviViaStartButton).performClick()
        val first = activity.viewModel.games.first { !it.isCompleted() }.game
        // This is polled because the click's start need not happen at once.
        val started = testing.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(GameDetailActivity::class.java.name, started.component!!.className)
        assertEquals(GameDetailArguments(first, today), started.extras!!.getParcelable<GameDetailArguments>(GameDetailArgumentsGetter.instance.name))
    }
}
