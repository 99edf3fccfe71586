/*
 * Slides an anagram card to its tile's start and top margins, using zero when the tile's layout
 * params carry no margins, in a 150 ms animation with no delay.
 */
package app.animation2

import android.view.ViewGroup
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import app.geometry.Point2
import androidx.core.view.MarginLayoutParamsCompat
import app.util.ViewUtils
internal suspend fun CardEntranceJob(
    card: AnagramCardView,
    view: NumberTile,
) {
    val layout = view.layoutParams as? ViewGroup.MarginLayoutParams
    val leftMargin = if (layout != null) {
        // The start margin follows layout direction, so in a right-to-left layout it is the right
        // margin.
        MarginLayoutParamsCompat.getMarginStart(layout)
    } else {
        0
    }
    val layout2 = view.layoutParams as? ViewGroup.MarginLayoutParams
    val topMargin = layout2?.topMargin ?: 0
    val endX = leftMargin
    val endY = topMargin
    ViewUtils.animateTo(card, Point2(endX, endY), 150, 0)
}
