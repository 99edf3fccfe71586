package app.animation

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.geometry.Rect
import app.layout.LayoutMath
import app.sydador.Choice
import app.sydador.Seat
import app.zalrolor.ChoiceView
import app.zalrolor.ZalroLorSeatView
import kotlinx.coroutines.launch
import app.sydador.Customer
import app.zalrolor.CustomerView
import info.velreto.braintraining.R

// The order memory tutorial pages' demos (TaskRunnable's kinds 23 and 24, written for the pages
// themselves: the merged TaskRunnable stays out of the build).

/**
 * Page 1: the two sample customers' cards, stacked in the wrapper. Two cards of ratio 205:90 at
 * 80% of the width, plus two paddings of width / 20; if that stack is taller than the wrapper,
 * the width is scaled down by the same ratio so the stack fits.
 */
fun setupCardRow(fieldFrame: View, tutorialView: TutorialZalroLor1Fragment) {
    val fieldLayout = fieldFrame.findViewById<FrameLayout>(R.id.wrapper)
    val cardAreaHeight = fieldLayout.width * 8 / 10 * 90 / 205 * 2
    val fieldHeight = fieldLayout.width * 2 / 20 + cardAreaHeight
    val fieldViewWidth = if (fieldHeight > fieldLayout.height) {
        fieldLayout.height * fieldLayout.width / fieldHeight
    } else {
        fieldLayout.width
    }
    val padding = fieldViewWidth / 20
    val cardWidth = fieldViewWidth * 8 / 10
    val cardHeight = cardWidth * 90 / 205
    for ((customerNumber, customer) in TutorialZalroLor1Fragment.customers.withIndex()) {
        val cardOffsetX = (fieldViewWidth - cardWidth) / 2
        fieldLayout.addView(
            CustomerView(
                tutorialView.requireContext(),
                customer as Customer,
                Rect(cardOffsetX, customerNumber * cardHeight + padding, cardWidth, cardHeight),
            )
        )
    }
    val cardLP = fieldLayout.layoutParams
    cardLP.height = padding * 2 + cardHeight * 2
    fieldLayout.layoutParams = cardLP
}

/**
 * Page 2: the three sample dishes in the choice strip at the bottom of a square wrapper, the two
 * seats above it, and the demo of a dish taken to its seat, repeated (CircleSequenceAnimator).
 * For example a side of 1000 gives a margin of 30, choices 235 square, and a choice strip 295
 * high.
 */
fun setupChoicesLayout(fieldFrame: View, tutorialView: TutorialZalroLor2Fragment) {
    val fieldLayout = fieldFrame.findViewById<FrameLayout>(R.id.wrapper)
    val height = Math.min(fieldLayout.width, fieldLayout.height)
    val lp = fieldLayout.layoutParams
    lp.height = height
    fieldLayout.layoutParams = lp

    val choiceMargin = height * 3 / 100
    val choiceWidth = (height - choiceMargin * 2) / 4
    val choicesHeight = choiceMargin * 2 + choiceWidth
    val hint = fieldFrame.findViewById<View>(R.id.choicesBackground)
    val layoutParams = hint.layoutParams
    layoutParams.height = choicesHeight
    hint.layoutParams = layoutParams
    val choices = ArrayList<ChoiceView>(TutorialZalroLor2Fragment.orders.size)
    for ((choiceNumber, choice) in TutorialZalroLor2Fragment.orders.withIndex()) {
        // Choices fill rows of 4 upward from the bottom.
        val topX = choiceNumber % 4 * choiceWidth + choiceMargin
        val topY = height - choiceMargin - choiceWidth - choiceNumber / 4 * choiceWidth
        // Not draggable: the demo moves it.
        val choiceElement = ChoiceView(
            tutorialView.requireContext(),
            choice as Choice,
            choiceNumber,
            Rect(topX, topY, choiceWidth, choiceWidth),
            false,
            null,
            null,
        )
        fieldLayout.addView(choiceElement)
        choices.add(choiceElement)
    }

    // Seats are placed vertically only within the space above the choice strip.
    val seatSize = (height / 2.5f).toInt()
    val marginLay = LayoutMath.splitRemaining(seatSize, 2, height, 2)
    val marginLayTop = LayoutMath.splitRemaining(seatSize, 1, height - choicesHeight, 2)
    val seats = ArrayList<ZalroLorSeatView>(TutorialZalroLor2Fragment.seats.size)
    for ((seatOrder, seat) in TutorialZalroLor2Fragment.seats.withIndex()) {
        val seatX = seatOrder % 2 * seatSize + marginLay
        val seatY = seatOrder / 2 * seatSize + marginLayTop
        val seatView = ZalroLorSeatView(tutorialView.requireContext(), seat as Seat, Rect(seatX, seatY, seatSize, seatSize))
        fieldLayout.addView(seatView)
        seats.add(seatView)
    }

    tutorialView.viewLifecycleOwner.lifecycleScope.launch {
        CircleSequenceAnimator(seats, choices, fieldLayout, tutorialView).invoke()
    }
}

/** A choice tile's frame, as the tutorial's demo reads it. */
fun ChoiceView.getFrame(): Rect = frame

/** A frame's left and top edges. */
val Rect.left: Int get() = x

val Rect.top: Int get() = y
