/*
 * Resets the stopwatch and miss count, then picks an icon set and turns stage + 2 of its names
 * into drawable ids, two of each. It lays the shuffled ids out as rows of ConcentrationCard,
 * publishes the grid through cardGrid and boardUpdates, and then runs finishRound to show the
 * cards.
 */
package app.memory

import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.util.ViewUtils
import concentration.ConcentrationCard
import kotlinx.coroutines.delay

/** Deals the board of the next round, or ends the game after the seventh round. */
internal suspend fun MemoryGameViewModel.refreshBoard() {
    val newLevel = ViewUtils.intValue(level) + 1
    if (newLevel > 7) {
        delay(600)
        continueEvent.value = Unit
        return
    }

    EventTracker.setValue(newLevel, level)
    inputMode.value = ActionSettingItem.MEMORY

    cancelTimer.reset()

    comboCount = 0
    val count = stage + 2

    // Pick an icon set whose first icon was not used in the recent rounds
    var names = pairEvents.iconSets.random() as List<String>
    while (pairEvents.selected.any { it[0] == names[0] }) {
        names = pairEvents.iconSets.random() as List<String>
    }

    // selected keeps the last four chosen sets and drops the oldest once a fifth is added, so a
    // first icon can come back after four rounds.
    pairEvents.selected.add(names)

    if (pairEvents.selected.size > 4) {
        pairEvents.selected.removeAt(0)
    }

    val selectedNames = names.shuffled().take(count)

    // index / 2 maps indexes 0 and 1 to the first name, 2 and 3 to the second, and so on, so each
    // drawable appears exactly twice before the shuffle.
    val counts = (0 until count * 2).map { index ->
        val context = pairEvents.context
        context.resources.getIdentifier(
            selectedNames[index / 2],
            "drawable",
            context.packageName
        )
    }.shuffled()

    val backImage = pairEvents.cardBacks.random() as Int

    // Rows and columns of the board for the number of pairs
    val comboMap = when (count) {
        3 -> 3 to 2
        4 -> 3 to 3
        5 -> 4 to 3
        6 -> 4 to 3
        7 -> 4 to 4
        8 -> 4 to 4
        else -> 5 to 4
    }

    val matrix = ArrayList<MutableList<ConcentrationCard>>()
    for (y in 0 until comboMap.first) {
        matrix.add(ArrayList())
        for (x in 0 until comboMap.second) {
            val index = comboMap.second * y + x
            // Example: 9 pairs give 18 cards on a 5 by 4 grid. The last row then holds only 2
            // cards, and its other two cells stay empty.
            if (index < counts.size) {
                matrix[y].add(
                    ConcentrationCard(
                        index + 1,
                        MatrixPoint(x, y),
                        counts[index],
                        backImage,
                        false,
                        false
                    )
                )
            }
        }
    }

    val board = Grid2D(matrix as List<List<Any>>)
    cardGrid = board
    boardUpdates.value = board

    delay(700)
    finishRound()
}
