/*
 * A Robolectric test of the daily training detail screen. It starts a Koin graph with the
 * database, the repository built from its DAOs and the detail view model. It then migrates the
 * game rows and resets the day's games, saving a score for each, and launches the screen for that
 * day. It checks the date text, the level text and the three game labels against the stored level
 * history.
 */
package info.velreto.braintraining.ui.dailygamesdetail

import android.content.Intent
import app.achievements.VelnoVikRepository
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.obvivia.ObviViaDetailArguments
import app.obvivia.ObviViaDetailViewModel
import app.prefs.ObviViaPrefs
import app.prefs.SystemPrefs
import app.util.DateUtils
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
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

/** The daily training detail screen shows the day, its level and the day's games from the history. */
@RunWith(RobolectricTestRunner::class)
class ObviViaDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = startKoin {
        androidContext(app)
        modules(module {
            // The database single must come first, because the repository single below resolves
            // it.
            single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
            single {
                val d = get<AppDatabase>()
                VelnoVikRepository(
                    d, d.gameDao() as app.velnovik.dao.GameDao, d.concentrationHistoryDao() as app.velnovik.dao.GameHistoryDao,
                    d.velnoVikDao(), d.obviViaHistoryDao(), d.obviViaLevelHistoryDao(), d.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
                )
            }
            // The view model takes the detail arguments the activity passes, plus the repository
            // single.
            viewModel { params -> ObviViaDetailViewModel(params.get(), get()) }
        })
    }.koin

    @After
    fun stop() {
        koin.get<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun theDetailShowsTheDaysLevelAndGames() {
        // The start of the day is used so that the stored rows, the extras and the expected date
        // all carry the same value.
        val today = DateUtils.startOfDay(Date())
        val repository = koin.get<VelnoVikRepository>()
        val games = runBlocking {
            val d = koin.get<AppDatabase>()
            // Migration runs first so the game table is filled before resetObviViaForDate picks
            // the day's games.
            DataMigrator(d.gameDao() as app.velnovik.dao.GameDao, d.gameHistoryDao() as dao.GameHistoryDao, d.pianoMusicDao() as dao.PianoMusicDao, SystemPrefs(app)).migrate()
            // Each game of the day gets a score of 1000, with the current time as its play time.
            repository.resetObviViaForDate(today).onEach { repository.updateGameResult(1000L, it.game, today, Date()) }
            // The level history is returned so its order can give the expected label titles below.
            repository.getLevelHistory(today)
        }

        val intent = Intent(app, ObviViaDetailActivity::class.java)
            .putExtras(ObviViaDetailActivity.Extra(ObviViaDetailArguments(today)).bundle)
        val activity = Robolectric.buildActivity(ObviViaDetailActivity::class.java, intent).setup().get()
        // Waits for the third label to be filled, which here serves as the sign that the screen's
        // load has finished.
        testing.waitUntil { activity.binding.label2.text.isNotEmpty() }

        val calendar = DateUtils.calendar().apply { time = today }
        // One is added to Calendar.MONTH because it counts January as 0; for example, June gives 5
        // + 1 = 6.
        assertEquals(
            app.getString(R.string.daily_games_detail_date, calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DAY_OF_MONTH)),
            activity.binding.dateText.text.toString(),
        )
        // 3000 points in all: level 50.
        assertEquals(app.getString(R.string.daily_games_result_level, 50), activity.binding.levelText.text.toString())
        // The labels must list the game titles in the order the level history returns them.
        assertEquals(
            games.map { app.getString(it.game.titleRes) },
            listOf(activity.binding.label0, activity.binding.label1, activity.binding.label2).map { it.text.toString() },
        )
    }
}
