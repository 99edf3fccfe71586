/*
 * Flashes every card of the activity in the order set by ComparatorFunction(5), pausing longer
 * before each successive card.
 */
package app.anagram

import comparators.ComparatorFunction
import info.velreto.braintraining.ui.games.anagram.AnagramActivity
import kotlinx.coroutines.delay

internal suspend fun AnagramHintCoroutine(activity: AnagramActivity) {
    val activity1 = activity
    val sortedViews = activity1.cardViews.sortedWith(ComparatorFunction(5))
    var index = 0
    // Each card flashes a little later than the one before it
    for (item in sortedViews) {
        val index2 = index++
        val cardView = item
        if (index2 < 0) throw ArithmeticException("Index overflow has happened.")
        // Gaps grow each step, so the fourth card flashes 0+20+40+60 = 120 ms after the first.
        delay(index2 * 20L)
        cardView.flash()
    }
}
