/*
 * Drives the settings screen and the daily-games switch screen under Robolectric against a real
 * database. A first Koin context only builds the database. The database is then seeded so every
 * game is unlocked and all but Sort have been played. Koin is restarted with the sound player, ad
 * manager, device environment, scheduler and the two view models the screens inject. The test
 * clicks the daily-games row, opens the started intent as the switch screen, turns Sort's switch
 * off through the adapter's listener, and checks both the stored exclusion and a fresh daily draw.
 */
package app.settings

import android.app.AlarmManager
import android.content.Context
import app.achievements.AnalyticsTracker
import app.achievements.GameHistoryRepository
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.ObviViaPrefs
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.result.SortResult
import app.util.DateUtils
import app.velnovik.dao.*
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import notifications.LocalNotificationScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import app.achievements.GameQueryDao
import app.ads.AdManager
import app.constant.ExclusionState
import app.device.DeviceEnvironment
import app.route.viewmodel.ItemSelection
import app.route.viewmodel.RouteViewModel
import info.velreto.braintraining.ui.setting.SettingActivity
import info.velreto.braintraining.ui.settingdailygames.SettingObviViaActivity
import org.koin.androidx.viewmodel.dsl.viewModel
import org.robolectric.Robolectric
import sound.SoundPlayer
import testing.waitUntil

/** The settings screen opens with its rows; its daily-games row opens the daily-games switches, which store a game's exclusion, and the day's draw leaves that game out. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /**
     * Robolectric's application, shared by every part built in this test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theDailyGamesRowOpensTheSwitchesAndASwitchIsStored() {
        // The database outlives this Koin context, which is stopped at once so a second context
        // with the screens' modules can be started.
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        stopKoin()
        runBlocking {
            DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
            // Every game unlocked, and each played before but Sort: a day's draw takes games never played first.
            db.gameDao().repairWithUnlockOverride(Date())
            db.gameDao().updateGames(*db.gameDao().getAllGames().filter { it.id != GameInfo.SORT }.onEach { it.lastPlayedAt = Date() }.toTypedArray())
        }
        // One prefs instance is shared by the tracker, the scheduler, the sound player and the
        // view model.
        val prefs = SettingsPrefs(app)
        val tracker = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as dao.GameHistoryDao, prefs)
        val dailyGames = VelnoVikRepository(
            db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
        )
        // The app makes the reminder channel at start.
        val scheduler = LocalNotificationScheduler(app, prefs).apply { createNotificationChannel() }
        startKoin {
            modules(module {
                single { SoundPlayer(app, prefs) }
                single { AdManager(app) }
                single { DeviceEnvironment(app) }
                // This is the same scheduler whose channel was made above, not a new one.
                single { scheduler }
                viewModel {
                    // The history repository is built inside the factory from the same database as
                    // everything else.
                    SettingViewModel(tracker, scheduler, prefs, StatsDaoHolder(db), db.pianoMusicDao(),
                        GameHistoryRepository(
                            db.gameDao(), db.gameHistoryDao(), db.renleVikHistoryDao() as GardaTecHistoryDao,
                            db.garnoraHistoryDao() as TrainingDao, db.gardaTecHistoryDao() as ReviewDaoHolder,
                            db.calculationHistoryDao() as GameStatusDao, db.lanrovexHistoryDao() as GameRecordDao,
                            db.anagramHistoryDao() as RecordDaoHolder, db.raldaVikHistoryDao() as ProgressDaoHolder,
                            db.statsDao() as GameDaoHolder, db.zaldeLorHistoryDao() as RecordDao,
                            db.concentrationHistoryDao() as GameHistoryDao, db.welraVioHistoryDao(), db.pianoHistoryDao(),
                            db.mirrorHistoryDao() as GameSettingDao, db.crossingHistoryDao() as ItemDao,
                            db.sortHistoryDao() as ClearDaoHolder, db.moneyHistoryDao() as GameNoteDao, db.zalroLorHistoryDao(),
                            db.welreBexHistoryDao() as LessonDaoHolder, db.avoidanceHistoryDao() as HistoryDao,
                            db.routeHistoryDao() as StatsDao, db.pellaZoHistoryDao() as ScoreDaoHolder,
                        ), dailyGames, null)
                }
                // Registered with the same tracker and daily-games repository, plus a game query
                // over the same game DAO.
                viewModel { RouteViewModel(tracker, dailyGames, GameQueryDao(db.gameDao())) }
            })
        }

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The rows load asynchronously, so waitUntil polls until the adapter has items.
        waitUntil { settings.recyclerAdapter.items.isNotEmpty() }
        val rows = settings.recyclerAdapter.items
        // The daily-games row is found by its text resource rather than by position, so reordering
        // the rows does not break the test.
        val dailyRow = rows.indexOfFirst { it is LinkItem && it.textResId == R.string.setting_daily_games_title }
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // A manual measure and a 1080 by 20000 pixel layout bind rows far down the list.
        // findViewHolderForAdapterPosition gives null for unbound positions, so this lets it find
        // the daily row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(dailyRow)!!.itemView.performClick()
        // The shadow hands back the intent that the click started.
        val started = testing.waitFor { shadowOf(settings).nextStartedActivity }
        assertEquals(SettingObviViaActivity::class.java.name, started.component!!.className)

        // The switch screen is built from the started intent itself, so it gets whatever extras
        // the settings screen sent.
        val daily = Robolectric.buildActivity(SettingObviViaActivity::class.java, started).setup().get()
        waitUntil { daily.recyclerAdapter.items.isNotEmpty() }
        val selections = daily.recyclerAdapter.items.filterIsInstance<ItemSelection>()
        val active = runBlocking { db.gameDao().getActiveObviVia() }.map { it.id }
        // The checked switches must be exactly the games the game DAO reports as active for the
        // daily draw.
        assertEquals(active.toSet(), selections.filter { it.isChecked }.map { it.game }.toSet())
        // Sort's switch, on, is turned off: stored, and the day's draw leaves Sort out.
        val game = selections.single { it.game == GameInfo.SORT && it.isChecked }.game
        // Calls the adapter's listener directly with Sort unchecked, instead of tapping a view.
        daily.recyclerAdapter.listener.invoke(ItemSelection(game, false))
        // Waits until Sort's stored status leaves NORMAL; the next line then checks that it became
        // EXCLUDED.
        waitUntil { runBlocking { db.gameDao().getGameById(game)!!.velnoVikStatus } != ExclusionState.NORMAL }
        assertEquals(ExclusionState.EXCLUDED, runBlocking { db.gameDao().getGameById(game)!!.velnoVikStatus })
        // Sort is the only game never played, so a draw would take it first. With Sort excluded,
        // the draw must return three other games.
        val drawn = runBlocking { dailyGames.resetObviViaForDate(DateUtils.startOfDay(Date())) }.map { it.game }
        assertEquals(3, drawn.size)
        assertFalse(GameInfo.SORT in drawn)
        db.close()
    }
}
