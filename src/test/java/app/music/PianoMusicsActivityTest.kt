package app.music

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.achievements.GameQueryDao
import app.constant.GameInfo
import app.ads.AdManager
import app.di.DatabaseDefinitions
import app.migration.DataMigrator
import app.prefs.SettingsPrefs
import app.prefs.SystemPrefs
import sound.SoundPlayer
import app.tutorial5.TutorialArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.util.Date

/** The pieces list from the seeded musics: the first piece unlocked, the others locked, the ad slot fourth; a tap on each, and on the unlocked one again once the tutorial was watched. */
@RunWith(RobolectricTestRunner::class)
class PianoMusicsActivityTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theListShowsTheLockedAndUnlockedPiecesAndATapOpensTheUnlockedOne() {
        val app = RuntimeEnvironment.getApplication()
        val database = startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    MusicViewModel(params.get(), null, GameQueryDao(db.gameDao()), db.pianoMusicDao(), AdManager(app))
                }
            })
        }.koin.get<AppDatabase>()
        runBlocking { DataMigrator(database.gameDao(), database.gameHistoryDao(), database.pianoMusicDao(), SystemPrefs(app)).migrate() }

        val intent = Intent(app, PianoMusicsActivity::class.java)
        ActivityArgumentDelegate.putArguments(intent, PianoMusicsActivity.delegatedProperties[0], PianoMusicsArguments(Date(), false))
        Robolectric.buildActivity(PianoMusicsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // The list is read on the IO dispatcher and set on the main thread.
            testing.waitUntil { activity.viewModel.musics.value != null }
            val adapter = activity.recyclerAdapter!!
            assertEquals(20, adapter.itemCount) // 19 pieces and the ad slot
            assertEquals(1, adapter.getItemViewType(0)) // the first piece starts unlocked
            assertEquals(0, adapter.getItemViewType(1))
            assertEquals(3, adapter.getItemViewType(3)) // the ad slot, no ad from the stand-in
            assertTrue((4 until 20).all { adapter.getItemViewType(it) == 0 })

            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("アメイジング グレイス", first.findViewById<TextView>(R.id.name).text.toString())
            assertEquals(app.getString(R.string.game_list_item_best_score_none), first.findViewById<TextView>(R.id.bestScore).text.toString())

            // A locked piece: the locked message, no screen opened.
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(app).nextStartedActivity)

            // The unlocked piece before the piano tutorial was watched: the tutorial with the piece's arguments.
            first.performClick()
            var started = testing.waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(TutorialActivity::class.java.name, started.component!!.className)
            val tutorial = started.extras!!.keySet().map { started.extras!!.get(it) }.filterIsInstance<TutorialArguments>().single()
            assertEquals(1, (tutorial.gameArguments.extra as app.model2.Piano).musicId)

            // Once the tutorial was watched, the same tap opens the piece on the keys.
            runBlocking { GameQueryDao(database.gameDao()).markTutorialShown(GameInfo.PIANO) }
            first.performClick()
            started = testing.waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(PianoActivity::class.java.name, started.component!!.className)
        }
        database.close()
    }
}
