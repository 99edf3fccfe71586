/*
 * Prepares a migrated database and a signed-in user, builds FileStorage over every DAO, each cast
 * to the interface its constructor takes, and checks that rows exported and then deleted come back
 * after migrate. The order each test keeps is insert, exportData, delete, migrate, then check.
 * onWorker keeps each storage call off the test thread and rethrows any failure from it. Teardown
 * signs out before closing the database and stopping Koin.
 */
package app.achievements

import app.constant.CompletionStatus
import app.data.entity.ConcentrationHistoryEntity
import app.data.entity.MirrorHistoryEntity
import app.data.entity.ObviViaHistoryEntity
import app.data.entity.SortHistoryEntity
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.*
import app.velnovik.dao.*
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data transfer: what exportData uploads, migrate puts back after the tables were emptied. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FileStorageTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Koin is started here per test and stopped in stop, so each test gets its own database
        // instance.
        db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get()
        runBlocking { DataMigrator(db.gameDao(), db.gameHistoryDao(), db.pianoMusicDao(), SystemPrefs(app)).migrate() }
        // A current user is set before any storage call and removed after each test.
        FirebaseAuth.getInstance().updateCurrentUser(FirebaseUser("user1", null, "password"))
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        db.close()
        stopKoin()
    }

    /** Runs the job off the main thread while the main looper delivers the Firebase tasks' callbacks. */
    private fun onWorker(job: suspend () -> Unit) {
        // GlobalScope with the IO dispatcher keeps the test thread free to wait.
        val running = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { job() }
        testing.waitUntil { running.isCompleted }
        // The job has already finished; await only rethrows an exception it ended with.
        runBlocking { running.await() }
    }

    /**
     * Each call builds a new FileStorage; ignoreUnknownKeys lets decoding skip JSON fields the
     * data classes do not declare.
     */
    private fun storage() = FileStorage(
        app, Json { ignoreUnknownKeys = true }, DeviceEnvironment(app),
        PreferencesHolder(ReviewPrefs(app), ObviViaPrefs(app), MirrorPrefs(app), SettingsPrefs(app), AssistantMessagePrefs(app), UserBehaviourPrefs(app)),
        db.achievementDao(), db.velnoVikDao() as VelnoVikDao, db.obviViaHistoryDao() as VelnoVikDao2,
        db.obviViaLevelHistoryDao(), db.obviViaRewardedAdHistoryDao() as GameDao3, db.gameDao(),
        db.gameHistoryDao() as GameHistoryDao2, db.renleVikHistoryDao() as GardaTecHistoryDao,
        db.garnoraHistoryDao() as TrainingDao, db.gardaTecHistoryDao() as ReviewDaoHolder,
        db.calculationHistoryDao() as GameStatusDao, db.lanrovexHistoryDao() as GameRecordDao,
        db.anagramHistoryDao() as RecordDaoHolder, db.raldaVikHistoryDao() as ProgressDaoHolder,
        db.statsDao() as GameDaoHolder, db.zaldeLorHistoryDao() as RecordDao,
        db.concentrationHistoryDao() as GameHistoryDao, db.welraVioHistoryDao(), db.pianoHistoryDao(),
        db.mirrorHistoryDao() as GameSettingDao, db.crossingHistoryDao() as ItemDao, db.sortHistoryDao() as ClearDaoHolder,
        db.moneyHistoryDao() as GameNoteDao, db.zalroLorHistoryDao(), db.welreBexHistoryDao() as LessonDaoHolder,
        db.avoidanceHistoryDao() as HistoryDao, db.routeHistoryDao() as StatsDao,
        db.pellaZoHistoryDao() as ScoreDaoHolder, db.pianoMusicDao(), db.welreBexCreatedWordDao(),
    )

    @Test
    fun exportedRowsComeBackAfterMigrate(): Unit = runBlocking {
        val sorts = db.sortHistoryDao() as ClearDaoHolder
        // One sort row: score 420, date 1,000,000 ms and average 1.5 ms, each checked after the
        // round trip.
        sorts.insertAll(SortHistoryEntity(0, 7L, Date(1_000_000L), 420L, 9, 1, 1.5))
        val storage = storage()
        onWorker { storage.exportData() }
        // Emptying the table leaves migrate as the only way the row can return, which the next
        // line confirms.
        sorts.deleteAll()
        assertEquals(0, sorts.sortHistoryEntities(10).size)

        onWorker { storage.migrate() }

        val back = sorts.sortHistoryEntities(10)
        assertEquals(1, back.size)
        assertEquals(420L, back[0].score)
        assertEquals(1_000_000L, back[0].date.time)
        // The nullable average must come back exactly equal, with a delta of 0.
        assertEquals(1.5, back[0].averageTimeMilliseconds!!, 0.0)
    }

    @Test
    fun mirrorAndDailyHistoriesComeBackAndAReExportKeepsNewRows(): Unit = runBlocking {
        val mirrors = db.mirrorHistoryDao() as GameSettingDao
        val daily = db.obviViaHistoryDao() as VelnoVikDao2
        val concentrations = db.concentrationHistoryDao() as GameHistoryDao
        // One mirror row with score 300 and one daily row dated 3,000,000 ms.
        mirrors.insertMirrorHistories(arrayOf(MirrorHistoryEntity(0, 3L, Date(2_000_000L), 300L, 5, 1, 12, 4, 2.5)))
        daily.addAll(ObviViaHistoryEntity(Date(3_000_000L), CompletionStatus.COMPLETED))
        val storage = storage()
        onWorker { storage.exportData() }
        // Both tables are emptied so the checks below see only migrated rows.
        mirrors.deleteMirrorHistories()
        daily.deleteAll()

        onWorker { storage.migrate() }
        assertEquals(listOf(300L), mirrors.getAll(10).map { it.score })
        assertEquals(listOf(3_000_000L), daily.getAll().map { it.date.time })

        // The migrated files stay in the import folder; a later export must not read them back.
        concentrations.addAll(ConcentrationHistoryEntity(0, 4L, Date(4_000_000L), 80L, 8, 0))
        onWorker { storage.exportData() }
        // Exactly one row, 80, shows the export neither added nor duplicated concentration rows.
        assertEquals(listOf(80L), concentrations.getAll(10).map { it.score })
    }
}
