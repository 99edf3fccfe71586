/*
 * Builds the settings view model directly, with no screen, over a real database migrated in setUp,
 * and checks two settings paths. A switch is changed by passing onItemClick a ToggleItem that
 * carries the new state. The list is then reloaded through SettingsListLoader to read what was
 * stored. The reminder switch is checked through the shadow alarm manager, and the sound switch
 * through the sound pool's played resources. clearPending must remove all plays and reset the
 * settings, while leaving the game rows able to take the next save.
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
import sound.SoundPlayer

/** The settings list: a switch changes what the app does next; clearing the data removes the plays. */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp for each test and closed in stop().
     */
    private lateinit var db: AppDatabase
    private lateinit var histories: GameHistoryRepository
    private lateinit var prefs: SettingsPrefs
    private lateinit var viewModel: SettingViewModel

    @Before
    fun setUp() = runBlocking {
        db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get()
        DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate()
        histories = GameHistoryRepository(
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
        )
        val dailyGames = VelnoVikRepository(
            db, db.gameDao(), db.concentrationHistoryDao() as GameHistoryDao, db.velnoVikDao(),
            db.obviViaHistoryDao(), db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao(), ObviViaPrefs(app),
        )
        prefs = SettingsPrefs(app)
        // The app makes the reminder channel at start.
        val scheduler = LocalNotificationScheduler(app, prefs).apply { createNotificationChannel() }
        viewModel = SettingViewModel(
            AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as dao.GameHistoryDao, prefs),
            scheduler, prefs, StatsDaoHolder(db), db.pianoMusicDao(),
            histories, dailyGames, null,
        )
    }

    @After
    fun stop() {
        // The database is closed before the Koin context that built it is stopped.
        db.close()
        stopKoin()
    }

    /**
     * Reloads the list on each call, so the returned item reflects what is stored now rather than
     * an earlier copy. first() throws if no toggle has that title.
     */
    private fun toggle(title: Int): ToggleItem = runBlocking {
        SettingsListLoader(viewModel).load()
        (viewModel.stateHandle.value as List<*>).filterIsInstance<ToggleItem>().first { it.titleResId == title }
    }

    @Test
    fun switchesChangeWhatTheAppDoesNext() {
        // Robolectric's shadow of the system alarm manager, which records the alarms the scheduler
        // sets.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val reminder = toggle(R.string.setting_notification_title)
        // onItemClick reads the wanted state from the item passed in, so true here turns reminders
        // on.
        viewModel.onItemClick(ToggleItem(true, reminder.iconResId, reminder.titleResId, reminder.descriptionResId))
        // Turning reminders on schedules eight alarms.
        assertEquals(8, alarms.scheduledAlarms.size)
        viewModel.onItemClick(ToggleItem(false, reminder.iconResId, reminder.titleResId, reminder.descriptionResId))
        // Turning them off cancels every one of them.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(toggle(R.string.setting_notification_title).isChecked)

        val sound = toggle(R.string.setting_sound_effect_title)
        // Sound effects start out on.
        assertTrue(sound.isChecked)
        val player = SoundPlayer(app, prefs).apply { loadSounds(listOf(R.raw.button)) }
        // The shadow records which resources the pool played.
        val pool = shadowOf(player.soundPool)
        player.playButton()
        assertTrue(pool.wasResourcePlayed(R.raw.button))
        // Cleared so the next check sees only plays made after the switch change.
        pool.clearPlayed()
        viewModel.onItemClick(ToggleItem(false, sound.iconResId, sound.titleResId, sound.descriptionResId))
        // With the switch off the sound player plays nothing.
        player.playButton()
        assertFalse(pool.wasResourcePlayed(R.raw.button))
        // The reloaded list shows the sound switch stored as off.
        assertFalse(toggle(R.string.setting_sound_effect_title).isChecked)
    }

    @Test
    fun clearingTheDataRemovesThePlaysAndTheSettings() = runBlocking {
        // Saves one Sort play, score 120, with times of 1,000 ms and 2,000 ms.
        histories.saveHistory(GameInfo.SORT, SortResult(120, 12, 1, 900.0), Date(1_000), Date(2_000))
        // Writes false under "sound_effect" straight into the shared preferences, so the reset can
        // be seen below.
        prefs.prefs.edit().putBoolean("sound_effect", false).apply()
        assertTrue(histories.hasAnyHistory())

        viewModel.clearPending()

        assertFalse(histories.hasAnyHistory())
        // The stored false is gone, so the sound setting reads as enabled again.
        assertTrue(prefs.isSoundEffectEnabled())
        // The game rows stay with their best scores cleared, so the next play is stored.
        assertEquals(null, db.gameDao().getGameById(GameInfo.SORT)!!.bestScore)
        // A new play after the clear, score 80.
        histories.saveHistory(GameInfo.SORT, SortResult(80, 8, 2, 900.0), Date(3_000), Date(4_000))
        assertTrue(histories.hasAnyHistory())
    }
}
