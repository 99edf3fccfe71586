/*
 * Exercises the game-history storage at the Room level, with the database and DAO resolved from a
 * Koin graph holding the storage module's definitions. The first test writes plays and reads them
 * through the DAO's queries; the second writes an older app.db by hand with the plain SQLite API
 * before Koin opens it, so Room's upgrade runs over existing data; the third stores level
 * histories at day offsets and queries them by zoned time ranges. Each test closes the database,
 * and the @After stops Koin so the next test can start it again.
 */
package info.velreto.braintraining.data

import app.constant.GameInfo
import app.data.entity.GameHistoryEntity
import app.di.DatabaseDefinitions
import dao.GameHistoryDao
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.Date
import app.data.entity.ObviViaLevelHistoryEntity
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import kotlinx.coroutines.runBlocking
import android.database.sqlite.SQLiteDatabase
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

@RunWith(RobolectricTestRunner::class)
class GameHistoryDatabaseTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun playsWrittenThroughTheDaoReadBackFromTheDatabaseTheModuleBuilds() = runBlocking {
        // The storage module's own definitions: the database (Room, file app.db) and its
        // game-history DAO.
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                // The DAO is resolved through the same graph, so it works on the database defined
                // just above.
                single { DatabaseDefinitions.databaseAccessor10.invoke(this, it) as GameHistoryDao }
            })
        }.koin
        val histories = koin.get<GameHistoryDao>()

        val first = histories.insertHistories(GameHistoryEntity(0, GameInfo.SORT, 120, Date(3_000), Date(1_000)))
        histories.insertHistories(GameHistoryEntity(0, GameInfo.SORT, 90, Date(5_000), Date(4_000)))
        histories.insertHistories(GameHistoryEntity(0, GameInfo.MONEY, 300, Date(2_000), Date(2_000)))

        // The insert returns the new row id; on the empty table the first row gets 1.
        assertEquals(1L, first)
        assertEquals(2, histories.countByGame(GameInfo.SORT))
        // Newest first by the play's date: 90 was played at 5,000 and 120 at 3,000; the limit of 5
        // exceeds the two rows, so both come back.
        assertEquals(listOf(90L, 120L), histories.getRecentByGame(GameInfo.SORT, 5).map { it.score })
        // With a limit of 1, the score-descending order leaves only 120.
        assertEquals(120L, histories.getHistoriesByGameOrderByScoreDesc(GameInfo.SORT, 1).single().score)
        // The earliest is decided by the play's date, not its target date: Money's 2,000 beats
        // Sort's 3,000, although Sort's target date 1,000 is earlier still.
        assertEquals(GameInfo.MONEY, histories.getEarliest()!!.game)
        // The last constructor argument is the target date, so the 120 play reads back 1,000.
        assertEquals(Date(1_000), histories.getByGame(GameInfo.SORT).first { it.score == 120L }.targetDate)
        koin.get<AppDatabase>().close()
    }

    @Test
    fun anOlderFileKeepsItsPlaysAndGainsTheNewTablesAndColumns() = runBlocking {
        // An older app.db: only game_histories, from before a play's target_date was kept, with one play.
        val app = RuntimeEnvironment.getApplication()
        // The file is created at the path Room opens for app.db, so Room finds this file instead
        // of creating one; mkdirs is needed because the databases directory may not exist yet.
        val file = app.getDatabasePath("app.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `game_histories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game` INTEGER NOT NULL, `score` INTEGER NOT NULL, `date` INTEGER NOT NULL)")
            // The one old play, with score 77.
            old.execSQL("INSERT INTO game_histories (game, score, date) VALUES (15, 77, 1000)")
            // Version 14 is written to the file's header, so Room sees an older schema and runs
            // its upgrade when the database opens.
            old.version = 14
        }
        val koin = startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { DatabaseDefinitions.databaseAccessor10.invoke(this, it) as GameHistoryDao }
            })
        }.koin
        val histories = koin.get<GameHistoryDao>()

        assertEquals(77L, histories.getByGame(GameInfo.SORT).single().score)
        // Its target date is not kept yet: the start's DataMigrator sets it.
        assertEquals(77L, histories.getHistoriesWithoutTargetDate().single().score)
        histories.insertHistories(GameHistoryEntity(0, GameInfo.SORT, 80, Date(2_000), Date(2_000)))
        // Two rows: the upgraded old play plus the new one, so inserting still works on the
        // upgraded table.
        assertEquals(2, histories.count())
        // A table the old file lacked is there after the upgrade, empty.
        val database = koin.get<AppDatabase>()
        // A missing table would make this query throw; a count of 0 shows it was created empty.
        database.openHelper.readableDatabase.query("SELECT count(*) FROM sort_histories").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        database.close()
    }

    @Test
    fun theDaysLevelsAreFoundByTheZonedRangesTheReportAndTheMonthlyReminderAsk() = runBlocking {
        val database = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val levels = database.obviViaLevelHistoryDao()
        // Midnight of March 1 in the system zone, so the day offsets below land on local dates.
        val monthStart = ZonedDateTime.of(2026, 3, 1, 0, 0, 0, 0, ZoneId.systemDefault())
        // Levels 30, 31 and 32 are stored 2, 15 and 40 days after March 1, that is on March 3,
        // March 16 and April 10.
        listOf(2L, 15L, 40L).forEachIndexed { i, day ->
            levels.insert(ObviViaLevelHistoryEntity(30 + i, Date(monthStart.plusDays(day).toInstant().toEpochMilli())))
        }

        // The range ends one nanosecond before April 1, so it covers all of March; April 10's
        // level 32 falls outside, leaving 30 and 31.
        val march = levels.getLevelHistoriesBetween(monthStart, monthStart.plusMonths(1).minusNanos(1))
        assertEquals(listOf(30, 31), march.map { it.level })
        // Day 15's range runs from March 16 midnight to one nanosecond before March 17 and holds
        // only level 31.
        assertEquals(1, levels.countLevelHistoriesBetween(monthStart.plusDays(15), monthStart.plusDays(16).minusNanos(1)))
        database.close()
    }
}
