/*
 * Lays out the anagram tutorial's demo on a square cut from its wrapper, sizing everything as
 * fractions of that square's side. Number tiles sit in rows of five below a blank band, and the
 * cards sit under them, the first two in one row and the rest one block lower. The tile and card
 * views then go to CardStackAnimator, which loops the demo.
 */
package app.animation2

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import app.layout.LayoutMath
import games.anagram.model.AnagramCard
import info.velreto.braintraining.R
import kotlinx.coroutines.launch

/**
 * Lays out the anagram tutorial's demo (TaskRunnable 10): the theme word, a number tile per card
 * and the cards below them, then loops the demo (CardStackAnimator) while the page lives.
 */
internal fun setupTutorialAnagram(question: View, fragment: TutorialAnagramFragment) {
    val view = question.findViewById<View>(R.id.wrapper) as FrameLayout

    // The square's side is the wrapper's shorter edge. With a side of 1000, the text is 80 px, the
    // theme margin 40 and the blank band above the tiles 170.
    val gameViewWidth: Int = minOf(view.width, view.height)
    val layoutParams = view.layoutParams
    layoutParams.height = gameViewWidth
    view.layoutParams = layoutParams

    val tvThemeWord = question.findViewById<View>(R.id.theme) as TextView
    val gameViewSize = gameViewWidth.toFloat()
    tvThemeWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.08f * gameViewSize)
    val tvLP = tvThemeWord.layoutParams as FrameLayout.LayoutParams
    val themeMargin: Int = (0.04f * gameViewSize).toInt()
    tvLP.topMargin = themeMargin
    tvThemeWord.layoutParams = tvLP

    val tileBlankHeight: Int = (0.17f * gameViewSize).toInt()
    val tileBlockSize: Int = LayoutMath.splitRemaining(themeMargin, 2, gameViewWidth, 5)
    // Each tile keeps 5% of its block as a margin on both sides, so a block of 180 gives a margin
    // of 9 and a tile of 162.
    val tileMargin: Int = (tileBlockSize * 0.05f).toInt()
    val tileSize: Int = tileBlockSize - tileMargin * 2
    @Suppress("UNCHECKED_CAST")
    val cards = TutorialAnagramFragment.kanaChoices as List<AnagramCard>
    // A row holds at most five tiles, and this count goes into the first tile's x.
    val tileNumberRow: Int = if (5 > cards.size) cards.size else 5
    val tileFirstX: Int = LayoutMath.splitRemaining(tileNumberRow, tileBlockSize, gameViewWidth, 2)

    val numberTileViews = ArrayList<NumberTile>(cards.size)
    for (i in cards.indices) {
        val positionX = i % 5 * tileBlockSize + tileFirstX + tileMargin
        val positionY = i / 5 * tileBlockSize + tileBlankHeight + tileMargin
        val tile = NumberTile(fragment.requireContext(), i, tileSize, positionX, positionY)
        view.addView(tile)
        numberTileViews.add(tile)
    }

    // With a side of 1000 and a block of 180, the cards start at 340 + 180 = 520.
    val cardAreaTop: Int = (gameViewSize * 0.34f).toInt() + tileBlockSize
    val anagramCardViews = ArrayList<AnagramCardView>(cards.size)
    for ((cardNumber, cardBox) in cards.withIndex()) {
        val positionX = when (cardNumber) {
            // With a side of 1000 and a tile of 162, card 0 starts at x 298, card 2 at 176, card 3
            // at 419 and later cards at 662.
            0 -> gameViewWidth / 2 - tileSize * 125 / 100
            1 -> LayoutMath.scaledOffset(tileSize, 25, 100, gameViewWidth / 2)
            2 -> gameViewWidth / 2 - tileSize * 2
            3 -> gameViewWidth / 2 - tileSize / 2
            else -> gameViewWidth / 2 + tileSize
        }
        // The third card on sits one row lower.
        val positionYOffset = if (cardNumber <= 1) 0 else tileBlockSize + themeMargin
        // The demo's cards are not draggable: they take no moves and no drops.
        val cardFrame = AnagramCardView(
            fragment.requireContext(), cardBox, tileSize, positionX, cardAreaTop + positionYOffset,
            view.width, view.height, false, {}, {},
        )
        view.addView(cardFrame)
        anagramCardViews.add(cardFrame)
    }

    // The loop ends when the page's view lifecycle is destroyed, because that cancels this scope.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        CardStackAnimator(view, anagramCardViews, fragment, tileSize, numberTileViews).run()
    }
}
