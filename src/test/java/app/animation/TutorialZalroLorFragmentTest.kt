package app.animation

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.TutorialPointerView
import app.zalrolor.ChoiceView
import app.zalrolor.CustomerView
import app.zalrolor.ZalroLorSeatView
import info.velreto.braintraining.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The order memory tutorial pages: the two sample customers with their orders, then the seats and dishes, and the demo takes the first dish onto the first seat. */
@RunWith(RobolectricTestRunner::class)
class TutorialZalroLorFragmentTest {

    private fun show(fragment: Fragment, check: (FrameLayout) -> Unit) {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            check(activity.findViewById(R.id.wrapper))
        }
    }

    private fun FrameLayout.children() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun theCustomersAreShownThenTheDemoTakesTheirDishToTheSeat() {
        show(TutorialZalroLor1Fragment()) { wrapper ->
            val cards = wrapper.children().filterIsInstance<CustomerView>()
            assertEquals(listOf("きつねうどん", "かけそば"), cards.map { it.customer.order.name })
        }
        show(TutorialZalroLor2Fragment()) { wrapper ->
            val seats = wrapper.children().filterIsInstance<ZalroLorSeatView>().sortedBy { it.seat.id } // the demo brings its seat to the front
            val choices = wrapper.children().filterIsInstance<ChoiceView>().sortedBy { it.index }
            assertEquals(listOf("かけそば", "きつねうどん"), seats.map { it.seat.customer.order.name })
            assertEquals(listOf("かけそば", "きつねうどん", "天丼"), choices.map { it.choice.order.name })
            // 0.8 s in: the pointer is on the first dish; 0.8 s later the dish sits over the first seat's centre
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            assertTrue(wrapper.children().any { it is TutorialPointerView })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
            val seat = seats[0].frame
            val dish = choices[0]
            val margins = (dish.layoutParams as ViewGroup.MarginLayoutParams).let { it.marginStart to it.topMargin }
            assertEquals(seat.x + seat.width / 2 - dish.frame.width / 2 to seat.y + seat.height / 2, margins)
        }
    }
}
