package app.piano2

import android.os.Looper
import app.achievements.AnalyticsTracker
import app.constant.GameInfo
import app.prefs.SettingsPrefs
import app.velnovik.dao.GameHistoryDao2
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.grade.Grade
import app.migration.DataMigrator
import app.model2.GameArguments
import app.model2.Piano
import app.prefs.SystemPrefs
import app.result.ResultArguments
import info.velreto.braintraining.data.localstorage.AppDatabase
import kotlinx.coroutines.runBlocking
import music.CollisionEvent
import music.ScoreLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first piece played through: each melody note struck when it reaches the line scores the full share, and the result is shown. */
@RunWith(RobolectricTestRunner::class)
class PianoRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aPieceStruckOnTimeScoresEveryNoteAnA() {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module { single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase } })
        }.koin.get<AppDatabase>()
        runBlocking { DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate() }

        val viewModel = PianoGameViewModel(
            GameArguments(GameInfo.PIANO, null, Piano(1, false)),
            AnalyticsTracker(app, database.obviViaLevelHistoryDao(), database.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app)), StatePair(),
            database.pianoMusicDao(), ScoreLoader(app, CollisionEvent()))
        var shown: ResultArguments? = null
        viewModel.secondTimer.observeForever { shown = it as ResultArguments }
        val deadline = System.nanoTime() + 10_000_000_000L
        while (viewModel.sequence == null && System.nanoTime() < deadline) {
            idle(10)
            Thread.sleep(10)
        }
        val score = viewModel.song!!
        assertEquals(false, viewModel.loadingState.value)
        val melody = score.notesList.sumOf { beat -> beat.notes.count { !it.isAccompaniment } }
        val share = 2500L / score.playableNotes.size // level 1 plays kind 0: 2500 ms spread over the beats

        viewModel.onTimeout() // the end of the start countdown
        viewModel.soundsLoaded = true
        var pressed = 0
        var steps = 0
        // The chords come on the looper's clock; a note is due one wall-clock second after it came.
        while (shown == null && steps++ < 10_000) {
            idle(10)
            Thread.sleep(2)
            val head = viewModel.history.firstOrNull() ?: continue
            if (System.currentTimeMillis() >= head.targetSystemTimeMilliseconds) {
                viewModel.onPitchPressed(head.pitch, System.currentTimeMillis())
                pressed++
            }
        }
        assertNotNull(shown)
        assertEquals(melody, pressed)
        val result = shown!!.gameResult as app.result.Piano
        assertEquals(1, result.musicId)
        assertEquals(0, result.incorrectCount)
        assertEquals(melody, result.hitStatusCountMap[Grade.A])
        assertEquals(melody * share, result.score)
        assertTrue(viewModel.history.isEmpty())
        database.close()
    }
}
