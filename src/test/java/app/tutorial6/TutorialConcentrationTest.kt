/*
 * Opens Concentration's TutorialActivity under Robolectric and waits half a second for the page to
 * be built and laid out. It then checks the page's message and that its cards match the fragment's
 * sample board in order. It also checks that every card is face up and that the cards are sized
 * and spaced on the board's grid. Koin is started inside the test with the database, sound and
 * view model bindings, and stop() clears it afterward.
 */
package app.tutorial6

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.constant.GameInfo
import app.di.DatabaseDefinitions
import app.gamedetail.viewmodel.TutorialIntentSetter
import app.model2.GameArguments
import app.model2.NoArgs
import app.prefs.SettingsPrefs
import app.tutorial5.TutorialArguments
import app.tutorial5.TutorialViewModel
import app.velnovik.dao.GameHistoryDao2
import concentration.ConcentrationCard
import flipcard.FlipCardView
import info.velreto.braintraining.R
import info.velreto.braintraining.data.localstorage.AppDatabase
import info.velreto.braintraining.ui.tutorial.TutorialActivity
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
import sound.SoundPlayer

/** Concentration's tutorial page: the sample board of four pairs lies face up under its message. */
@RunWith(RobolectricTestRunner::class)
class TutorialConcentrationTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun thePageShowsTheSampleBoardFaceUp() {
        val app = RuntimeEnvironment.getApplication()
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
            })
        }
        val intent = Intent(app, TutorialActivity::class.java)
        TutorialIntentSetter(TutorialArguments(GameArguments(GameInfo.CONCENTRATION, null, NoArgs.INSTANCE), null), 0).invoke(intent)
        Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            val page = controller.get().supportFragmentManager.fragments.filterIsInstance<TutorialConcentrationFragment>().single()
            val view = page.requireView()
            assertEquals(app.getString(R.string.tutorial_concentration1), view.findViewById<TextView>(R.id.text).text.toString())
            val wrapper = view.findViewById<FrameLayout>(R.id.wrapper)
            // Every wrapper child is cast to FlipCardView, so any other view added to the wrapper
            // fails the test here.
            val cards = (0 until wrapper.childCount).map { wrapper.getChildAt(it) as FlipCardView }
            // The suppression covers casting the board to a list of ConcentrationCard. The ids are
            // compared in order, so card i must show board entry i.
            @Suppress("UNCHECKED_CAST")
            assertEquals((TutorialConcentrationFragment.tutorialBoard.toList() as List<ConcentrationCard>).map { it.id }, cards.map { it.card.id })
            // Face up: each card shows its picture, side by side in cells of 14/15 of the board by three columns.
            assertEquals(List(8) { View.VISIBLE }, cards.map { it.findViewById<View>(R.id.frontCard).visibility })
            // The back face is GONE on all eight cards, not just hidden behind the front.
            assertEquals(List(8) { View.GONE }, cards.map { it.findViewById<View>(R.id.backCard).visibility })
            // The board's side is the smaller of the wrapper's width and height.
            val side = minOf(wrapper.width, wrapper.height)
            // A positive side shows that layout has run; otherwise the size checks below would
            // compare zeros.
            assertTrue(side > 0)
            // For a side of 900 px: 900 / 15 = 60, and (900 − 60) / 3 = 280 px per card, using
            // integer division.
            assertEquals((side - side / 15) / 3, cards[0].size)
            // The second card starts exactly one card width to the right of the first, so
            // neighbouring cells leave no gap.
            assertEquals(cards[0].size, cards[1].left - cards[0].left)
        }
    }
}
