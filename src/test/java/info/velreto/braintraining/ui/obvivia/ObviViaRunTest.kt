package info.velreto.braintraining.ui.obvivia

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.achievements.SongGenerator
import app.achievements.VelnoVikRepository
import app.gamedetail.viewmodel.TutorialArgumentsProperty
import app.migration.DataMigrator
import app.result.ResultArguments
import app.tutorial5.TutorialArguments
import app.util.DateUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.appModule
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import info.velreto.braintraining.ui.result.ResultActivity
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity
import info.velreto.braintraining.ui.top.TopActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import testing.waitFor
import testing.waitUntil

/**
 * Today's training on the app's own Koin graph, from the top screen's button: each of the day's
 * games in turn opens its detail, starts with the day's date, and its round's result (as the game's
 * frame hands it on) is saved for the day; the graph's back goes on to the next game, and after the
 * third to the day's result.
 */
@RunWith(RobolectricTestRunner::class)
class ObviViaRunTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        GlobalContext.get().get<AppDatabase>().close()
        stopKoin()
    }

    /** The next screen the activity opened (the permission request the app makes is not one). */
    private fun opened(activity: android.app.Activity) =
        waitFor(50) { generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } }

    @Test
    fun theDaysGamesArePlayedInTurnFromTheTopScreenButton() {
        val koin = startKoin { androidContext(app); modules(appModule) }.koin
        runBlocking { koin.get<DataMigrator>().migrate() } // as App's start does
        val today = DateUtils.startOfDay(Date())
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        top.findViewById<View>(R.id.obviViaButton).performClick()
        val training = Robolectric.buildActivity(ObviViaActivity::class.java, opened(top)).setup().get()
        waitFor(50) { training.viewModel.games.takeIf { it.size == 3 } }
        training.findViewById<View>(R.id.obviViaStartButton).performClick()
        var next: Intent = opened(training)

        val played = mutableListOf<app.constant.GameInfo>()
        val said = mutableListOf<String>()
        for (turn in 0 until 3) {
            assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
            val detail = Robolectric.buildActivity(GameDetailActivity::class.java, next).setup().get()
            detail.findViewById<View>(R.id.gameDetailStartButton).performClick()
            val tutorial = opened(detail)
            val game = tutorial.getParcelableExtra<TutorialArguments>(TutorialArgumentsProperty.instance.name)!!.gameArguments
            assertEquals(today, game.velnoVikDate)
            played += game.game
            // The round's result as the game's frame hands it on; the result screen saves it.
            val round = ResultArguments(game, koin.get<SongGenerator>().createSong(game.game, 100L * (turn + 1), null), game.velnoVikDate)
            val resultIntent = Intent(app, ResultActivity::class.java)
            ActivityArgumentDelegate.putArguments(resultIntent, ResultActivity.delegatedProperties[0], round)
            val result = Robolectric.buildActivity(ResultActivity::class.java, resultIntent).setup().get()
            waitFor(50) { result.binding.score.text.takeIf { it.toString() == "%,d".format(round.gameResult.score) } }
            // Next shows after the count; the assistant's balloon only with its message.
            waitUntil(50) { result.binding.nextButton.isShown }
            assertEquals(false, result.binding.assistantPanel.adBanner.isShown)
            result.binding.nextButton.performClick()
            said += waitFor(50) { (result.binding.assistantPanel.dialogTitle as TextView).text.toString().takeIf { it.isNotEmpty() } }
            assertEquals(true, result.binding.assistantPanel.resumeButton.isShown)
            result.binding.assistantPanel.resumeButton.performClick()
            val graphIntent = opened(result)
            assertEquals(ResultGraphActivity::class.java.name, graphIntent.component!!.className)
            val graph = Robolectric.buildActivity(ResultGraphActivity::class.java, graphIntent).setup().get()
            graph.findViewById<View>(R.id.backButton).performClick()
            next = opened(graph)
        }

        val days = koin.get<VelnoVikRepository>()
        val saved = runBlocking { days.getLevelHistory(today) }
        assertEquals(saved.map { it.game }.toSet(), played.toSet())
        assertEquals(played.indices.map { 100L * (it + 1) }, played.map { game -> saved.single { it.game == game }.score })
        // The assistant counts the day's games done from the saved rows.
        assertEquals(app.getString(R.string.assistant_message_daily_games3_completed), said.last())
        assertEquals(ObviViaResultActivity::class.java.name, next.component!!.className)
    }
}
