/*
 * Checks how AssistantRepository reads the stored daily messages back from the Room DAO. Rows for
 * two days are inserted, the repository is built around that DAO with a plain OkHttpClient and the
 * default Json instance, and getMessagesForDate is called under different JVM default time zones.
 * A day's text comes back split at its tabs only while the default zone is Asia/Tokyo, and an
 * emptied table gives an empty list.
 */
package info.velreto.braintraining.data

import app.achievements.AssistantRepository
import app.data.entity.DailyAssistantMessageEntity
import app.di.DatabaseDefinitions
import info.velreto.braintraining.data.localstorage.AppDatabase
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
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
class AssistantRepositoryTest {
    /**
     * The default zone at construction; restored after each test because the test changes the
     * JVM-wide default, which would otherwise leak into later tests.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    @Test
    fun theStoredMessagesOfADayAreReadInJapanOnly() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val db = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        val messages = db.dailyAssistantMessageDao()
        messages.insert(DailyAssistantMessageEntity("2024-05-01", "おはよう\tがんばろう"))
        // A second row of the same day replaces the first.
        messages.insert(DailyAssistantMessageEntity("2024-05-02", "a"), DailyAssistantMessageEntity("2024-05-02", "b\tc"))
        val repository = AssistantRepository(app, OkHttpClient(), Json, messages)

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        // The stored text is split at each tab, one list element per part.
        assertEquals(listOf("おはよう", "がんばろう"), repository.getMessagesForDate("2024-05-01"))
        // Only the later row for the same day is read, split into its two parts.
        assertEquals(listOf("b", "c"), repository.getMessagesForDate("2024-05-02"))
        // A day with no stored row gives an empty list.
        assertEquals(emptyList<String>(), repository.getMessagesForDate("2024-05-03"))

        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        // The same stored day read under another default zone gives an empty list.
        assertEquals(emptyList<String>(), repository.getMessagesForDate("2024-05-01"))

        messages.deleteAll()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        // With the rows deleted, the Tokyo read is empty as well, which shows the earlier results
        // came from the table.
        assertEquals(emptyList<String>(), repository.getMessagesForDate("2024-05-01"))
        db.close()
    }
}
