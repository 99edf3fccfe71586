/*
 * Starts the next round after a 200 ms pause, or ends the game once the round counter would pass
 * 8. The board table is chosen by level and mirrored unless LayoutMath.shouldKeepOrientation
 * returns true. A random set of its starting tiles is then picked. The view-model fields are
 * filled before status, counter, state and flag are published, and 800 ms later the picked tiles
 * go out on resultFlow.
 */
package app.gardatec

import app.levels.TilePredicate
import app.matrix.Grid2D
import kotlinx.coroutines.delay
import uikit.GameScreens

internal suspend fun refreshBoard(viewModel: GameViewModel) {
    delay(200)
    val nextMessages = CommonUtils.readInt(viewModel.messages) + 1
    // The session ends after eight rounds
    if (nextMessages > 8) {
        delay(400)
        GameScreens.finishGame(viewModel)
        return
    }

    val level = viewModel.level
    val tables = viewModel.pendingSource

    val table = if (level == 1) {
        Grid2D(listOf(listOf(true, true), listOf(true, true)))
    } else {
        // Levels 2–3 use TYPE1, 4–6 TYPE2, 7–10 TYPE3 and higher levels TYPE4; level 1 uses the
        // fixed 2 by 2 grid above.
        val blockKind = when {
            level <= 3 -> BlockKind.TYPE1
            level <= 6 -> BlockKind.TYPE2
            level <= 10 -> BlockKind.TYPE3
            else -> BlockKind.TYPE4
        }
        val baseTable = tables.tables[blockKind]!!
        val tableWithPadding = CommonUtils.randomElement(baseTable)
        if (!LayoutMath.shouldKeepOrientation()) (tableWithPadding as Grid2D).mirrored() else tableWithPadding
    }

    // Level 5 asks for 7 tiles; from level 23 on, the count stays at 25.
    val blockCount = minOf(level + 2, 25)
    val startingTiles = (table as Grid2D).pointsMatching(TilePredicate.STARTING_TILE)
    val shuffledBlocks = CommonUtils.shuffle(CollectionUtils2.toMutableList(startingTiles))
    val selectedBlocks = CollectionUtils2.take(shuffledBlocks, blockCount)

    viewModel.table = table
    viewModel.selected = CollectionUtils2.toArrayList(selectedBlocks)
    viewModel.blocks = ArrayList()
    // selected is set before the MEMORY state is published.
    viewModel.status.value = GameState.MEMORY
    EventTracker.writeInt(nextMessages, viewModel.messages)
    viewModel.state.value = viewModel.table
    viewModel.flag.value = Unit

    delay(800)
    viewModel.resultFlow.value = viewModel.selected
}
