package testing

import android.content.Intent
import app.constant.GameInfo
import app.migration.DataMigrator
import info.velreto.braintraining.appModule
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The end of a round test: opens the result screen that the round's activity started, on the app's
 * own Koin graph (the one App starts), lets it save the round, and checks that the score it shows is
 * [score] and that the game's saved plays end with that score.
 */
object ResultScreen {

    @JvmStatic
    fun checkSaved(started: Intent, game: GameInfo, score: Long) {
        assertEquals(ResultActivity::class.java.name, started.component!!.className)
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appModule)
        }
        runBlocking { GlobalContext.get().get<DataMigrator>().migrate() } // as App's start does
        Robolectric.buildActivity(ResultActivity::class.java, started).setup().use { screen ->
            // The rows come one by one, then the save (each Room call resumes on the main looper),
            // then the score counts up: once it stands, the round is saved.
            waitUntil(50) { screen.get().binding.score.text.toString() == "%,d".format(score) }
        }
        val saved = runBlocking { GlobalContext.get().get<AppDatabase>().gameHistoryDao().getByGame(game) }
        assertEquals(score, saved.last().score)
    }
}
