/*
 * Acts out one answer for the tutorial. After a wait it moves a pointer over the YES or NO button
 * that matches the shown item, lights that button, then fades the pointer and turns both buttons
 * off. The pointer's position comes from rebuilding the two-button row out of dimension resources
 * and the wrapper's current size.
 */
package app.tutorial2

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.ItemBinding
import app.dialog.TutorialPointerView
import app.tutorial.model.Answer
import app.ext.getDimensionPixelSize
import app.ixrenex.PellaZoMemoryView
import info.velreto.braintraining.R
import kotlinx.coroutines.delay

class AnswerButtonBlink(
    private val index: Int,
    private val pointer: TutorialPointerView,
    private val viewModel: PellaZoMemoryView,
    private val fragment: TutorialPellaZo2Fragment,
    private val binding: ItemBinding,
) {
    suspend fun blink() {
        delay(2600)

        // Offset by one: play shows items[1] when it launches blink with index 0.
        val answer = TutorialPellaZo2Fragment.items[index + 1].answer
        val isYes = answer == Answer.YES

        pointer.apply {
            val params = layoutParams as FrameLayout.LayoutParams

            val pointerSize =
                fragment.getDimensionPixelSize(R.dimen.tutorial_pointer_size)
            val answerButtonHeight =
                fragment.getDimensionPixelSize(R.dimen.dual_task_memory_answer_button_height)
            val answerButtonsV =
                fragment.getDimensionPixelSize(R.dimen.dual_task_memory_answer_buttons_margin_vertical)
            var answerButtonsH =
                fragment.getDimensionPixelSize(R.dimen.dual_task_memory_answer_buttons_margin_horizontal)
            val answerButtonsSpacing =
                fragment.getDimensionPixelSize(R.dimen.dual_task_memory_answer_buttons_spacing)

            // Width of each of the two buttons: wrapper width 1000, side margins 40 and spacing 20
            // give (1000 - 80 - 20) / 2 = 450.
            val secondSectionWidth =
                (binding.wrapper.width - answerButtonsH * 2 - answerButtonsSpacing) / 2
            val sectionHeight =
                binding.wrapper.height
            // Vertical centre of the button row: height 800, button 120 and margin 30 give 710, so
            // an 80 px pointer gets topMargin 670.
            val bottomY = sectionHeight - answerButtonHeight / 2 - answerButtonsV

            params.topMargin = bottomY - pointerSize / 2

            // YES is the left button and NO the right one; with the numbers above, the pointer
            // centre lands at 40 + 225 = 265 or 40 + 20 + 675 = 735.
            val marginStart = if (isYes) {
                val center = secondSectionWidth / 2
                answerButtonsH + center - pointerSize / 2
            } else {
                val center = secondSectionWidth * 3 / 2
                answerButtonsH + answerButtonsSpacing + center - pointerSize / 2
            }
            params.marginStart = marginStart

            // setLayoutParams
            layoutParams = params
        }

        pointer.runEntrance()

        viewModel.apply {
            // Inside apply, this.binding is the memory view's own binding, not the ItemBinding
            // field.
            if (isYes) {
                this.binding.yesButton.background = ContextCompat.getDrawable(context,
                    R.drawable.dual_task_memory_answer_button_on)
            } else {
                this.binding.noButton.background = ContextCompat.getDrawable(context,
                    R.drawable.dual_task_memory_answer_button_on)
            }
        }

        delay(400)

        pointer.fadeOut(null)

        viewModel.apply {
            this.binding.noButton.background = ContextCompat.getDrawable(context,
                R.drawable.dual_task_memory_answer_button_off)
            this.binding.yesButton.background = ContextCompat.getDrawable(context,
                R.drawable.dual_task_memory_answer_button_off)
        }
    }
}
