/*
 * Runs an endless tutorial demo over a stack of anagram cards. Each round clears old pointers and
 * then visits the cards in one sorted order. For each card it shows a pointer, sends the card
 * toward its pending tile in a coroutine of its own, and fades the pointer out. It then plays each
 * card's animation in a second sorted order, staggered. Last, it restores every card's starting
 * margins so the next round starts from the same layout.
 */
package app.animation2

import android.content.Context
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import app.geometry.Point2
import comparators.ComparatorFunction as CardComparator
import app.dialog.TutorialPointerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CardStackAnimator(
    private val wrapperView: FrameLayout,
    private val cardsList: List<AnagramCardView>,
    private val host: Fragment,
    private val startOffset: Int,
    private val pendingCards: List<NumberTile>,
) {
    /**
     * The loop never exits by itself, so it runs until the calling coroutine is cancelled.
     */
    suspend fun run() {
        while (true) {
            val wrapper = wrapperView
            // The children are copied first so that removing pointer views does not change the
            // sequence being walked.
            for (item in wrapper.children.toList()) {
                val filteredItem = if (item is TutorialPointerView) item else null
                if (filteredItem != null) {
                    wrapper.removeView(filteredItem)
                }
            }
            delay(100L)

            val iterator = cardsList.sortedWith(CardComparator(6)).iterator()
            var index = startOffset
            while (iterator.hasNext()) {
                val card = iterator.next()
                delay(1100L)
                val context: Context = host.requireContext()
                // With startOffset 5, the offset is 5 * 4 / 10 = 2 by integer division. That adds
                // 2 to both of the card's starting margins.
                val pointPx = Point2(
                    card.initialMarginStart + index * 4 / 10,
                    card.initialTopMargin + index * 4 / 10,
                )
                val pointer = TutorialPointerView(context, pointPx)
                wrapperView.addView(pointer)
                delay(100L)
                // The tile is looked up by the card's own index, so a list shorter than that index
                // throws here.
                val dst = pendingCards.get(card.card.index)
                card.bringToFront()
                // The slide runs in the fragment's lifecycle scope, so this loop goes on to the
                // pointer while the card is still moving.
                host.lifecycleScope.launch {
                    CardEntranceJob(card, dst)
                }
                pointer.bringToFront()
                delay(100L)
                pointer.fadeOut(RemoveViewTask(wrapperView, pointer, 0))
            }
            delay(500L)

            var loopIndex = 0
            val loopIterator = cardsList.sortedWith(CardComparator(7)).iterator()
            while (loopIterator.hasNext()) {
                val card = loopIterator.next()
                // The delays add up, so the fourth card starts 0 + 20 + 40 + 60 = 120 ms after the
                // first.
                delay(loopIndex * 20L)
                loopIndex++
                card.playAnimation()
            }
            delay(1100L)

            for (item in cardsList) {
                // The cast assumes every card sits in a FrameLayout. Reassigning layoutParams
                // makes the restored margins take effect.
                val params = item.layoutParams as FrameLayout.LayoutParams
                params.setMarginStart(item.initialMarginStart)
                params.topMargin = item.initialTopMargin
                item.layoutParams = params
            }
        }
    }
}
