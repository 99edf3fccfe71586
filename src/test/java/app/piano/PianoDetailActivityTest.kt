package app.piano

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.di.DatabaseDefinitions
import app.flows.StatePair
import app.migration.DataMigrator
import app.model2.Piano
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import app.tutorial5.TutorialArguments
import app.tutorial5.TutorialViewModel
import app.tutorial5.loadPlayerStatusCoroutine
import app.model2.GameArguments
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import app.velnovik.dao.GameHistoryDao2
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import info.velreto.braintraining.ui.tutorial.TutorialActivity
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

/** The piano detail before the tutorial was watched: the day's piece named, the next button opens the tutorial for that piece; the tutorial leads back to the detail, whose start opens the piece. */
@RunWith(RobolectricTestRunner::class)
class PianoDetailActivityTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theDetailNamesTheUnlockedPieceAndItsNextButtonOpensTheTutorial() {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { sound.SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val tracker = AnalyticsTracker(app, db.obviViaLevelHistoryDao(), db.gameHistoryDao() as GameHistoryDao2, SettingsPrefs(app))
                    SyncViewModel(params.get(), tracker, GameQueryDao(db.gameDao()), db.pianoMusicDao(), ScoreLoader(app, CollisionEvent()), StatePair())
                }
            })
        }.koin.get<AppDatabase>()
        runBlocking { DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate() }

        val intent = Intent(app, PianoDetailActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, PianoDetailActivity.delegatedProperties[0], PianoDetailArguments(null))
        Robolectric.buildActivity(PianoDetailActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val name = activity.findViewById<TextView>(R.id.pianoDetailName)
            val next = activity.findViewById<View>(R.id.pianoDetailNextButton)
            // The piece and the tutorial state are read on the IO dispatcher.
            testing.waitUntil { name.text.isNotEmpty() && next.visibility == View.VISIBLE }
            // The only unlocked piece, its spaces broken into lines.
            assertEquals("アメイジング\nグレイス", name.text.toString())
            assertEquals(View.VISIBLE, next.visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.pianoDetailStartButton).visibility)

            next.performClick()
            val started = testing.waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(TutorialActivity::class.java.name, started.component!!.className)
            val tutorial = started.extras!!.keySet().map { started.extras!!.get(it) }.filterIsInstance<TutorialArguments>().single()
            assertEquals(1, (tutorial.gameArguments.extra as Piano).musicId)

            // The tutorial's start button, with no piano play today, records it watched and comes back to the detail.
            val tutorialModel = TutorialViewModel(tutorial, null, GameQueryDao(database.gameDao()), database.gameHistoryDao() as GameHistoryDao2)
            runBlocking { tutorialModel.loadPlayerStatusCoroutine() }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tutorialModel.openPianoDetailEvent.value is PianoDetailArguments)
        }
        // Now the detail offers the start button, which opens the piece on the keys.
        Robolectric.buildActivity(PianoDetailActivity::class.java, intent).setup().use { controller ->
            val start = controller.get().findViewById<View>(R.id.pianoDetailStartButton)
            // The button shows once the tutorial state is read; it acts once the piece is read (its name shown).
            val name = controller.get().findViewById<TextView>(R.id.pianoDetailName)
            testing.waitUntil { name.text.isNotEmpty() && start.visibility == View.VISIBLE }
            start.performClick()
            val started = testing.waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(PianoActivity::class.java.name, started.component!!.className)
            val game = started.extras!!.keySet().map { started.extras!!.get(it) }.filterIsInstance<GameArguments>().single()
            assertEquals(Piano(1, false), game.extra)
        }
        database.close()
    }
}
