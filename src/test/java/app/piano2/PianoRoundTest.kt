package app.piano2

import android.content.Intent
import android.os.Looper
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.constant.GameInfo
import app.constant.PlayStatus
import app.gamedetail.viewmodel.GameDetailArguments
import app.gamedetail.viewmodel.GameDetailViewModel
import app.music.PianoMusicsArguments
import org.koin.core.parameter.parametersOf
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.grade.Grade
import app.history.enums2.Pitch
import app.migration.DataMigrator
import app.model2.GameArguments
import app.model2.Piano
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.result.ResultArguments
import app.result.Piano as PianoResult
import app.velnovik.dao.GameHistoryDao2
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kotlinx.coroutines.runBlocking
import music.CollisionEvent
import music.ScoreLoader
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
import org.robolectric.shadows.ShadowSystem
import java.time.Duration

/** The first piece played on the screen's keys: the keyboard laid out from the score, each melody note graded by how late it is struck, the result shown and saved; then the piano's game detail opens the list of pieces. */
@RunWith(RobolectricTestRunner::class)
// The notes' due times and the keys' press times read the clock the test moves (its main looper's).
@org.robolectric.annotation.Config(instrumentedPackages = ["app.piano2.", "app.piano3."])
class PianoRoundTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private val app get() = RuntimeEnvironment.getApplication()

    /** Koin with the game's view model on a database holding the seeded pieces. */
    private fun start(): AppDatabase {
        val database = startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { sound.SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val tracker = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
                    PianoGameViewModel(params.get(), tracker, StatePair(), db.pianoMusicDao(), ScoreLoader(app, CollisionEvent()))
                }
            })
        }.koin.get<AppDatabase>()
        runBlocking { DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate() }
        return database
    }

    /** The piano screen on the piece, once its score is read and its keyboard laid out. */
    private fun <T> play(musicId: Int, block: (PianoActivity) -> T): T {
        val intent = Intent(app, PianoActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, PianoActivity.delegatedProperties[0], GameArguments(GameInfo.PIANO, null, Piano(musicId, false)))
        return Robolectric.buildActivity(PianoActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            testing.waitUntil { activity.scoreInformation != null }
            block(activity)
        }
    }

    @Test
    fun everySeededPieceHasAKeyForEachOfItsMelodyNotes() {
        val database = start()
        for (music in runBlocking { (database.pianoMusicDao() as dao.PianoMusicDao).getAllMusics() }) play(music.id) { activity ->
            val keys = activity.getWhiteKeys().map { it.pitch } + activity.blackKeys.map { it.pitch }
            assertEquals(music.firstWhiteKeyPitch, keys[0])
            val melody = activity.viewModel.song!!.notesList.flatMap { it.notes }.filter { !it.isAccompaniment }
            assertTrue(music.scoreFileName, melody.isNotEmpty() && melody.all { it.pitch in keys })
        }
        database.close()
    }

    @Test
    fun aPieceStruckOnTheKeysGradesEveryMelodyNote() {
        val database = start()
        play(1) { activity ->
            val viewModel = activity.viewModel
            var shown: ResultArguments? = null
            viewModel.secondTimer.observeForever { shown = it as ResultArguments }
            // The keyboard of the score: eight white keys from its first white key, the black keys between.
            val keys = activity.getWhiteKeys()
            assertEquals(Pitch.C3, keys[0].pitch)
            assertTrue(activity.blackKeys.isNotEmpty())
            val score = viewModel.song!!
            val melody = score.notesList.sumOf { beat -> beat.notes.count { !it.isAccompaniment } }

            viewModel.onTimeout() // the end of the start countdown
            viewModel.soundsLoaded = true // the sounds are in (no load callback under Robolectric)
            var pressed = 0
            // How late each strike lands, in turn: grades A (to 70 ms), B (to 150), C (to 300), D (to 450).
            val lateness = listOf(20L, 110L, 225L, 375L)
            // A note is due a second after it came; each is struck on its key when due.
            testing.waitUntil(10) {
                val head = viewModel.history.firstOrNull()
                if (head != null) {
                    val wait = head.targetSystemTimeMilliseconds - ShadowSystem.currentTimeMillis()
                    if (wait > 0) idle(wait)
                    if (pressed == 0) keys.first { it.pitch != head.pitch }.apply { press(); release() } // a wrong key first: a miss, the note stays due
                    head.targetSystemTimeMilliseconds = ShadowSystem.currentTimeMillis() - lateness[pressed % 4]
                    val white = keys.firstOrNull { it.pitch == head.pitch }
                    if (white != null) {
                        white.press()
                        white.release()
                    } else {
                        activity.blackKeys.first { it.pitch == head.pitch }.press()
                    }
                    pressed++
                }
                shown != null
            }
            assertEquals(melody, pressed)
            val result = shown!!.gameResult as PianoResult
            assertEquals(1, result.musicId)
            assertEquals(1, result.incorrectCount)
            assertEquals(Grade.values().associateWith { grade -> (0 until melody).count { it % 4 == grade.ordinal } }, result.hitStatusCountMap)
            assertTrue(result.score > 0)
            testing.ResultScreen.checkSaved(shadowOf(activity).nextStartedActivity, GameInfo.PIANO, result.score)
            // The piece's own row keeps its best score and is played now.
            val saved = org.koin.core.context.GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
            saved.query("SELECT best_score, status FROM piano_musics WHERE id = 1").use { row ->
                assertTrue(row.moveToFirst())
                assertEquals(result.score, row.getLong(0))
                assertEquals(PlayStatus.PLAYED.code, row.getInt(1))
            }
            // Played today, its tutorial watched (as for a player who came through the detail): once the
            // detail has read that (its start button shown), its start opens the list of pieces.
            runBlocking { org.koin.core.context.GlobalContext.get().get<GameQueryDao>().markTutorialShown(GameInfo.PIANO) }
            val detail = org.koin.core.context.GlobalContext.get().get<GameDetailViewModel> { parametersOf(GameDetailArguments(GameInfo.PIANO, null)) }
            testing.waitFor { detail.startEvent.value }
            detail.startGame()
            assertTrue(testing.waitFor { detail.closeEvent.value } is PianoMusicsArguments)
        }
        database.close()
    }
}
