/*
 * Plays a tutorial demonstration in an endless loop. Each pass adds an effect view over the first
 * seat's frame and a pointer on the first choice. It then slides the choice and the pointer toward
 * the seat, fades the effects out and resets the seat and the choice for the next pass. Timing
 * comes from delay calls between steps. The two slides run as separate coroutines in the
 * fragment's lifecycleScope, so they overlap with the steps that follow. The loop ends only when
 * the calling coroutine is cancelled.
 */
package app.animation

import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.dialog.TutorialPointerView
import app.geometry.Point2
import app.zalrolor.ChoiceView
import app.zalrolor.ZalroLorSeatView
import app.zalrolor.SeatCorrectEffectView
import app.animation.TutorialZalroLor2Fragment
import app.animation2.RemoveViewTask
import kotlinx.coroutines.delay
import app.util.ViewUtils
import kotlinx.coroutines.launch

class CircleSequenceAnimator(
    private val sourceViews: List<ZalroLorSeatView>,
    private val targetViews: List<ChoiceView>,
    private val wrapper: FrameLayout,
    private val fragment: TutorialZalroLor2Fragment
) {
    /**
     * Only the first entry of each list is used, so both lists must be non-empty or indexing
     * throws.
     */
    suspend operator fun invoke() {
        val seat = sourceViews[0]
        val choice = targetViews[0]
        // Computed once outside the loop, since the seat and choice frames are read before any
        // movement starts.
        val offset = computeOffset(seat, choice)
        while (true) {
            val seatView = seat
            val choiceView = choice

            // Clears effect and pointer views a previous pass may still hold; toList() copies the
            // children so removing views does not disturb the iteration.
            wrapper.children.filterIsInstance<SeatCorrectEffectView>().toList().forEach { effect ->
                wrapper.removeView(
                    effect
                )
            }
            wrapper.children.filterIsInstance<TutorialPointerView>().toList().forEach { pointer ->
                wrapper.removeView(
                    pointer
                )
            }

            val context = fragment.requireContext()

            val effectView = SeatCorrectEffectView(context, seatView.getFrame())
            wrapper.addView(effectView)

            seatView.bringToFront()
            delay(600)

            // Pointer starts at the choice's centre, e.g. left 40 and width 80 give x 80.
            val pointerView = TutorialPointerView(
                context,
                Point2(
                    choiceView.getFrame().width * 5 / 10 + choiceView.getFrame().left,
                    choiceView.getFrame().height * 5 / 10 + choiceView.getFrame().top
                )
            )
            wrapper.addView(pointerView)
            delay(200)

            choiceView.bringToFront()
            // Launched rather than awaited, so the sequence keeps running while the choice moves
            // toward the offset point.
            fragment.lifecycleScope.launch {
                CircleDelayAnimation(choiceView, offset).invoke()
            }
            pointerView.bringToFront()
            fragment.lifecycleScope.launch {
                CircleMoveAnimation(
                    pointerView,
                    offset,
                    choiceView
                ).invoke()
            }
            delay(400)

            seatView.hideShade()
            delay(700)
            seatView.fadeOutFeedback()
            // The effect view removes itself from the wrapper in its completion callback.
            effectView.showEffect { wrapper.removeView(effectView) }
            pointerView.dismiss(RemoveViewTask(wrapper, pointerView, 4))

            ViewUtils.fadeIn(choiceView, 100, 0.0f, null)
            delay(1400)

            // Restores the seat's layers and returns the choice to its initial translation,
            // hidden, so the next pass starts from the same state.
            seatView.resetState()
            val binding = seatView.binding
            ViewUtils.fadeOut(binding.customer)
            ViewUtils.fadeIn(binding.circleCorrect)
            ViewUtils.fadeIn(binding.circleIncorrect)
            ViewUtils.setTranslation(choiceView, choiceView.initialX, choiceView.initialY)
            ViewUtils.fadeOut(choiceView)
        }
    }

    /**
     * Aligns the choice's horizontal centre with the seat's centre and uses the seat's vertical
     * centre: left 100, width 200, choice width 80 give x 160; top 50, height 120 give y 110.
     */
    private fun computeOffset(source: ZalroLorSeatView, target: ChoiceView): Point2 {
        val offsetX = source.getFrame().left + (source.getFrame().width / 2) - (target.getFrame().width / 2)
        val offsetY = source.getFrame().top + (source.getFrame().height / 2)
        return Point2(offsetX, offsetY)
    }
}
