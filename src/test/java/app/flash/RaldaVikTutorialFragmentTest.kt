package app.flash

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.raldavik.view.RaldaVikBlock
import info.velreto.braintraining.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The drag-number tutorial page: its hexagon board, and the finger dragging over three blocks that are then erased. */
@RunWith(RobolectricTestRunner::class)
class RaldaVikTutorialFragmentTest {

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun theBoardIsLaidOutAndTheThreeBlocksDraggedOverAreErasedThenShownAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = RaldaVikTutorialFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(100)
        val view = page.requireView()
        assertEquals(page.getString(R.string.tutorial_drag_number1), view.findViewById<TextView>(R.id.text).text.toString())
        val area = view.findViewById<FrameLayout>(R.id.blocks)
        val blocks = (0 until area.childCount).map { area.getChildAt(it) }.filterIsInstance<RaldaVikBlock>()
        // Five blocks in the first row, two in the second, each with its number.
        assertEquals(listOf(5, 2, 7, 4, 8, 1, 4), blocks.map { it.number })
        assertTrue(blocks.all { it.frame.width > 0 && it.layoutParams.width == it.frame.width })
        // Odd columns sit half a cell right of the even ones and higher up.
        assertEquals(blocks[0].frame.x + blocks[0].frame.width / 2, blocks[1].frame.x)
        assertTrue(blocks[1].frame.y < blocks[0].frame.y)

        val dragged = listOf(blocks[1], blocks[2], blocks[5]) // (1, 0), (2, 0) and (1, 1)
        var waited = 0
        while (!blocks[1].erased && waited < 5_000) {
            assertTrue(blocks.none { it.erased }) // the finger goes over the three blocks
            idle(100)
            waited += 100
        }
        assertTrue(dragged.all { it.erased })
        assertTrue(blocks.minus(dragged).none { it.erased })
        idle(1_800) // the erased blocks come back for the next pass
        assertTrue(blocks.none { it.erased })
    }
}
