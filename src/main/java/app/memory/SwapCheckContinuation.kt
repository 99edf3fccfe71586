/*
 * Clears selectedCard, then scores the two picked cards as a pair when their front images match,
 * and otherwise as a miss.
 */
package app.memory

import concentration.ConcentrationCard

internal suspend fun MemoryGameViewModel.checkSwap(first: ConcentrationCard, second: ConcentrationCard) {
    selectedCard = null

    if (first.frontImageResId == second.frontImageResId) {
        revealPair(first, second)
    } else {
        hidePair(first, second)
    }
}
