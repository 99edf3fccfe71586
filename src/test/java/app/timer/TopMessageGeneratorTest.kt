/*
 * Checks the assistant's two message sources against a real Room database that Koin builds under
 * Robolectric. TopMessageGenerator reads the history and assistant-message DAOs along with two
 * preference stores, and ObviViaAssistant reads the level history DAO. JUnit creates a new
 * instance for each test, so the field initializers start Koin and open the database before every
 * test, and stop() closes both afterward.
 */
package app.timer

import app.achievements.AssistantRepository
import app.di.DatabaseDefinitions
import app.prefs.AssistantMessagePrefs
import app.prefs.SettingsPrefs
import app.sybefen.ObviViaAssistant
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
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

/** The assistant's messages on the top screen and on the daily training, read from the database. */
@RunWith(RobolectricTestRunner::class)
class TopMessageGeneratorTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * startKoin sets up a global context, and it can only run again after stopKoin has cleared
     * that context; the database is taken from the context right away.
     */
    private val database = startKoin {
        androidContext(app)
        modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
    }.koin.get<AppDatabase>()

    @After
    fun stop() {
        database.close()
        stopKoin()
    }

    @Test
    fun theFirstDayGreetsOnceADay() = runBlocking {
        val generator = TopMessageGenerator(
            app,
            database.obviViaHistoryDao(),
            AssistantRepository(app, OkHttpClient(), Json, database.dailyAssistantMessageDao()),
            AssistantMessagePrefs(app),
            SettingsPrefs(app),
        )

        // No day of daily games yet: today is day 1.
        assertEquals(
            listOf(app.getString(R.string.assistant_message_top_day1_1), app.getString(R.string.assistant_message_top_day1_2)),
            generator.sendTopMessage()!!.map { it.text },
        )
        // Asked again on the same day, the generator returns null, so the two-line day-1 greeting
        // goes out at most once.
        assertNull(generator.sendTopMessage())
    }

    @Test
    fun theNewestLevelDecidesTheDailyTrainingMessage() = runBlocking {
        val assistant = ObviViaAssistant(app, database.obviViaLevelHistoryDao(), SettingsPrefs(app))
        // Rows are written with raw SQL through Room's open helper; the dates 1, 2 and 3 order the
        // rows, with the newest last.
        val levels = database.openHelper.writableDatabase
        levels.execSQL("INSERT INTO daily_games_level_histories (date, level) VALUES (1, 30), (2, 25)")
        // Fewer than three days of levels: no message.
        assertNull(assistant.buildAssistantMessage())

        // The newest level (15) is the only one under 20.
        levels.execSQL("INSERT INTO daily_games_level_histories (date, level) VALUES (3, 15)")
        assertEquals(
            listOf(app.getString(R.string.assistant_message_daily_games_level_first_10th)),
            assistant.buildAssistantMessage()!!.map { it.text },
        )
    }
}
