package testing

import android.content.Intent
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
            // The rows come one by one, then the score counts up; each Room call of the save
            // resumes a step later, so the wait ends once the score stands (at most 15 s).
            var steps = 0
            while (steps++ < 300 && screen.get().binding.score.text.toString() != "%,d".format(score)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
            for (i in 0 until 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(5)
            }
            assertEquals("%,d".format(score), screen.get().binding.score.text.toString())
        }
        val saved = runBlocking { GlobalContext.get().get<AppDatabase>().gameHistoryDao().getByGame(game) }
        assertEquals(score, saved.last().score)
    }
}
