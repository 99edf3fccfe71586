/*
 * Opens the dual task's TutorialActivity under Robolectric and jumps the pager to a later page
 * without animation. It checks what that page runs, then pauses the activity to check that the
 * page stops it. start() registers the database, the sound player, the TutorialViewModel factory
 * and a DeviceEnvironment in Koin before each test. stop() clears Koin afterward, since startKoin
 * cannot run a second time while a context is active. Both tests reach the activity through the
 * intent that tutorial() builds.
 */
package app.tutorial2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.constant.GameInfo
import app.device.DeviceEnvironment
import app.di.DatabaseDefinitions
import app.dialog.TutorialPointerView
import app.gamedetail.viewmodel.TutorialIntentSetter
import app.ixrenex.PellaZoMemoryView
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.tutorial5.TutorialArguments
import app.tutorial5.TutorialViewModel
import app.velnovik.dao.GameHistoryDao2
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import sound.SoundPlayer

/** The dual task's second tutorial page (the memory card demo) and third: the action game plays itself at level 15, its loop runs while the page shows. */
@RunWith(RobolectricTestRunner::class)
class TutorialPellaZo3Test {

    @After
    fun stop() {
        stopKoin()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(module {
                single { DatabaseDefinitions.appDatabase.invoke(this, it) as AppDatabase }
                single { SoundPlayer(app, SettingsPrefs(app)) }
                viewModel { params ->
                    val db = get<AppDatabase>()
                    val histories = db.gameHistoryDao() as GameHistoryDao2
                    TutorialViewModel(params.get(), AnalyticsTracker(app, db.obviViaLevelHistoryDao(), histories, SettingsPrefs(app)),
                        GameQueryDao(db.gameDao()), histories)
                }
                // Besides the bindings the other tutorial tests register, this module also
                // provides a DeviceEnvironment built on the application.
                single { DeviceEnvironment(app) }
            })
        }
    }

    private fun tutorial(): Intent {
        val intent = Intent(app, TutorialActivity::class.java)
        TutorialIntentSetter(TutorialArguments(GameArguments(GameInfo.DUAL_TASK, null, NoArgs.INSTANCE), null), 0).invoke(intent)
        return intent
    }

    /** The second page: the memory card's demo runs its questions; paused, the page stops it and drops its pointer. */
    @Test
    fun theSecondPagePlaysTheMemoryCardDemo() {
        // use closes the controller at the end of the block, so the activity is torn down before
        // stop() clears Koin.
        Robolectric.buildActivity(TutorialActivity::class.java, tutorial()).setup().use { controller ->
            controller.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
            // Robolectric runs the card's gauge animations to their end: one pass of the four questions
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            // The page is looked up after the 500 ms idle, by which time the pager has created it.
            val page = controller.get().supportFragmentManager.fragments.filterIsInstance<TutorialPellaZo2Fragment>().single()
            val wrapper = page.requireView().findViewById<FrameLayout>(R.id.wrapper)
            val card = wrapper.children.filterIsInstance<PellaZoMemoryView>().single()
            // The demo's job is still active after the pass, so the demo hasn't ended with it.
            assertTrue(page.job!!.isActive)
            assertTrue(wrapper.children.any { it is TutorialPointerView })
            // the pass ends on the fourth question (a colour question): the card hidden, its gauge stopped
            assertEquals(View.GONE, card.binding.cardView.visibility)
            assertEquals(app.getString(R.string.dual_task_memory_question_color), card.binding.bonusText.text.toString())
            // The stopped gauge shows up as a paused animator, not an ended one.
            assertTrue(card.timeGauge!!.animator!!.isPaused)
            // pause() moves the activity, and the page with it, to paused; the page then sets its
            // job to null and removes its pointer from the wrapper.
            controller.pause()
            assertEquals(null, page.job)
            assertTrue(wrapper.children.none { it is TutorialPointerView })
        }
    }

    @Test
    fun thePageRunsTheActionGameByItself() {
        val intent = tutorial()
        Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().use { controller ->
            controller.get().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
            // Half a second lets the pager create the third page and start its loop.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val page = controller.get().supportFragmentManager.fragments.filterIsInstance<TutorialPellaZo3Fragment>().single()
            val view = page.requireView()
            assertEquals(app.getString(R.string.tutorial_dual_task3), view.findViewById<TextView>(R.id.text).text.toString())
            val actionGame = view.findViewById<PellaZoActionView>(R.id.actionGame)
            // A player, autoPlay switched on and level 15 together show that the page set the
            // action view up to play by itself.
            assertNotNull(actionGame.player)
            assertTrue(actionGame.autoPlay)
            assertEquals(15, actionGame.level)
            // A non-null, active job means the loop is running; after the pause the view holds
            // null instead.
            assertTrue(actionGame.job!!.isActive)
            // paused, the page stops its loop
            controller.pause()
            assertEquals(null, actionGame.job)
        }
    }
}
