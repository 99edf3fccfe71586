/*
 * Runs the anagram tutorial page inside a Robolectric activity and advances the main looper's
 * clock in stages to follow the demo. The tiles and cards are all children of one wrapper
 * FrameLayout. A card's place is read from its start and top margins: it sits on a tile when its
 * margins equal that tile's, and it has not moved while they equal its initial margins. Each
 * stage's check relies on the time the earlier stages already ran.
 */
package app.animation2

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import app.dialog.TutorialPointerView
import info.velreto.braintraining.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The anagram tutorial page: its tiles and cards, then the demo puts サ-ク-ラ-ン-ボ on tiles 1 to 5 in turn. */
@RunWith(RobolectricTestRunner::class)
class TutorialAnagramFragmentTest {
    @Test
    fun theDemoMovesTheCardsOntoTheirTilesInTheWordsOrder() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TutorialAnagramFragment()).commitNow()
            // The first 50 ms let the page's posted setup run, so the wrapper holds its tiles and
            // cards before they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val wrapper = activity.findViewById<FrameLayout>(R.id.wrapper)
            val tiles = (0 until wrapper.childCount).map { wrapper.getChildAt(it) }.filterIsInstance<NumberTile>()
            val cards = (0 until wrapper.childCount).map { wrapper.getChildAt(it) }.filterIsInstance<AnagramCardView>()
            assertEquals(listOf(0, 1, 2, 3, 4), tiles.map { it.index })
            // The cards are read in child order, not card order, so this string is the shuffled
            // layout; the later checks key the cards by their own index instead.
            assertEquals("ボクラサン", cards.joinToString("") { it.card.character })
            fun margins(view: android.view.View) = (view.layoutParams as ViewGroup.MarginLayoutParams).let { it.marginStart to it.topMargin }

            // 1.25 s in: the pointer is on サ (card 0), which goes onto tile 1; ク is still in its place
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_200))
            assertTrue((0 until wrapper.childCount).any { wrapper.getChildAt(it) is TutorialPointerView })
            // The clock is now at 50 + 1,200 + 300 = 1,550 ms, by which the first card has landed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val card = cards.associateBy { it.card.index }
            assertEquals(margins(tiles[0]), margins(card.getValue(0)))
            // The second card is still at its initial margins, so the demo moves the cards one at
            // a time rather than together.
            assertEquals(card.getValue(1).initialMarginStart to card.getValue(1).initialTopMargin, margins(card.getValue(1)))

            // 1.3 s a card: the whole word is on its tiles
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_300))
            // At 6,850 ms tile i must hold card i; the tiles are already known to be in index
            // order 0 to 4.
            for (index in 0 until 5) assertEquals(margins(tiles[index]), margins(card.getValue(index)))
        }
    }
}
