/*
 * Plays the memory tutorial as an endless demo inside the given scope. It finds the memory view
 * among the wrapper's children and adds a hidden pointer once. Then it repeatedly shows the card,
 * steps through items 0 to 3 with a scripted answer for items 1 to 3, hides the card and pauses
 * for 1 s. It needs at least four items.
 */
package app.tutorial2

import android.view.View
import androidx.core.view.children
import app.binding.ItemBinding
import app.dialog.TutorialPointerView
import app.geometry.Point2
import app.ixrenex.PellaZoMemoryView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loops until the scope is cancelled. Returns at once if the wrapper has no PellaZoMemoryView
 * child.
 */
suspend fun CoroutineScope.play(
    binding: ItemBinding,
    fragment: TutorialPellaZo2Fragment,
) {
    val itemView = binding.wrapper

    val allChildren = itemView.children
    val matchingChildren = allChildren.filterIsInstance<PellaZoMemoryView>()
    val tutorialView = matchingChildren.firstOrNull() ?: return

    val tutorialPointer =
        TutorialPointerView(fragment.requireContext(), Point2(0, 0)).apply {
            visibility = View.GONE
        }
    itemView.addView(tutorialPointer)

    val items = TutorialPellaZo2Fragment.items

    suspend fun showCardWithTutorialPointer() {
        tutorialView.setCardVisible(true)
        // 最初の問題
        tutorialView.showItem(items[0])

        delay(3500)

        tutorialView.hideItem(items[0])
        tutorialView.showItem(items[1])
        // Launched in the receiver scope, so the blink runs alongside the 3000 ms wait and is
        // cancelled with that scope; the blink's own delays add up to the same 3000 ms.
        launch {
            AnswerButtonBlink(0,
                tutorialPointer,
                tutorialView,
                fragment,
                binding).blink()
        }

        delay(3000)
        // Called once the wait ends, when the blink's delays have also run out.
        binding.content.correctImage.correct()

        tutorialView.hideItem(items[1])
        tutorialView.showItem(items[2])
        launch {
            AnswerButtonBlink(1,
                tutorialPointer,
                tutorialView,
                fragment,
                binding).blink()
        }

        delay(3000)
        binding.content.correctImage.correct()

        tutorialView.hideItem(items[2])
        tutorialView.showItem(items[3])
        launch {
            AnswerButtonBlink(2,
                tutorialPointer,
                tutorialView,
                fragment,
                binding).blink()
        }

        delay(3000)
        binding.content.correctImage.correct()
    }

    suspend fun hideCard() {
        tutorialView.hideItem(items[3])
        tutorialView.setCardVisible(false)

        // timeGauge may be null; isSoundMode picks whether its animator is paused or its interval
        // cancelled.
        tutorialView.timeGauge?.apply {
            if (isSoundMode) {
                animator?.pause()
            } else {
                interval?.cancel()
            }
        }
    }

    while (true) {
        showCardWithTutorialPointer()

        hideCard()

        delay(1000)
    }
}
