/*
 * Checks that DataMigrator's seeding adds its rows only once. migrate runs three times on a fresh
 * database built from the storage definition; afterwards there is one game row per GameInfo value
 * except UNKNOWN and 19 piano songs, so the repeated runs added no duplicates. It also checks
 * which games start unlocked and the piano's exclusion from the daily games.
 */
package info.velreto.braintraining.data

import app.constant.ExclusionState
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.SystemPrefs
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataMigratorTest {

    @After
    fun stop() {
        // Stops Koin so the next test can start it again.
        stopKoin()
    }

    @Test
    fun theFirstStartsSeedTheGamesAndSongsOnceAndLaterStartsAddNothing() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The database as the storage module's definition builds it (Room, file app.db).
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val migrator = DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app))

        // Three runs in a row: a run that added rows again would push the counts below past one
        // per game and past 19 songs.
        migrator.migrate()
        migrator.migrate()
        migrator.migrate()

        val games = GameInfo.values().filter { it != GameInfo.UNKNOWN }
        assertEquals(games.size, database.gameDao().countGames())
        // 19 is the number of songs the seeding stores.
        assertEquals(19, database.pianoMusicDao().countMusics())
        // The games that need no unlocking start unlocked; the piano never joins the daily games.
        assertEquals(games.filter { !it.isRanked }.toSet(), database.gameDao().getUnlockedGames().toSet())
        assertEquals(ExclusionState.EXCLUDED, database.gameDao().getGameById(GameInfo.PIANO)!!.velnoVikStatus)
        database.close()
    }
}
