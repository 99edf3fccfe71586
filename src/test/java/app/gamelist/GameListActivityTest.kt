/*
 * Opens the game list screen on a migrated database and checks that every game except UNKNOWN has
 * a row, then clicks tiles. Koin is started once just to obtain the database, stopped, and started
 * again with only the sound player and a list view model built on that database. Clicking the
 * first unlocked tile must start the detail screen for that game, and clicking the first locked
 * tile must show the data import dialog.
 */
package app.gamelist

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.ads.AdManager
import app.constant.GameInfo
import app.constant.LockState
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.dialog.DataImportMessageDialog
import app.gamedetail.viewmodel.GameDetailArguments
import app.migration.DataMigrator
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.velnovik.dao.GameHistoryDao2
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import info.velreto.braintraining.ui.gamelist.GameListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The game list opens with every game, a tile opens its detail and a locked tile tells it is locked. */
@RunWith(RobolectricTestRunner::class)
class GameListActivityTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theListShowsEveryGameAndATileOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        stopKoin()
        // Migration fills the game rows the list and the lock checks read.
        runBlocking { DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate() }
        val histories = db.gameHistoryDao() as GameHistoryDao2
        startKoin {
            modules(module {
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel {
                    GameListViewModel(AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        GameQueryDao(db.gameDao()), histories, AdManager(app), DeviceEnvironment(app))
                }
            })
        }

        val controller = Robolectric.buildActivity(GameListActivity::class.java).setup()
        val activity = controller.get()
        testing.waitUntil { activity.recyclerAdapter!!.items.isNotEmpty() }
        val rows = activity.recyclerAdapter!!.items
        val games = rows.filterIsInstance<GameItem>().map { it.game }
        assertEquals(GameInfo.values().filter { it != GameInfo.UNKNOWN }.toSet(), games.map { it.id }.toSet())

        val recycler = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // measure(0, 0) passes an UNSPECIFIED spec; the 20000-pixel layout makes the rows up to
        // the first locked tile get view holders, since findViewHolderForAdapterPosition returns
        // null for rows not laid out.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 20000)
        // indexOfFirst gives -1 when no row matches, so the test needs at least one unlocked and
        // one locked game in the list.
        val unlocked = rows.indexOfFirst { it is GameItem && !it.game.isLocked }
        val locked = rows.indexOfFirst { it is GameItem && it.game.isLocked }
        val unlockedGame = (rows[unlocked] as GameItem).game.id
        // The tile's unlocked flag is cross-checked against the status stored for that game.
        assertEquals(LockState.UNLOCKED, runBlocking { db.gameDao().getGameById(unlockedGame)!!.status })

        recycler.findViewHolderForAdapterPosition(unlocked)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(unlockedGame, started.getParcelableExtra<GameDetailArguments>("arguments")!!.game)

        recycler.findViewHolderForAdapterPosition(locked)!!.itemView.performClick()
        // Idling the main looper lets the dialog's fragment transaction commit before it is looked
        // up by its class's simple name.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(DataImportMessageDialog::class.java.simpleName) is DataImportMessageDialog)
        controller.close()
        db.close()
    }
}
