/*
 * Loops a two-word demo on the overlay. After one reset and a one-second wait, each round sets up
 * the container, shows the first group and its fixed word result, and waits 1.2 s. It then shows
 * the second group and its result on the same board, waits 1.7 s and hides every grid block. Setup
 * happens once per round, before the first group, and the scope is checked only at the top of each
 * round.
 */
package app.overlay

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import animation.AnimationHelper
import app.welrebex.WordAndPoints
import app.bramefen.WelreBexBlockView
import grid.GridConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import words.ProviderInfo
import words.ProviderKind

/** Plays two word groups on the overlay in turn, repeating while the scope is active. */
suspend fun runSequentialOverlay(
    scope: CoroutineScope,
    fragment: SpawnCallback,
    container: FrameLayout,
    firstPoints: List<WelreBexBlockView>,
    config: GridConfig,
    secondPoints: List<WelreBexBlockView>
) {
    fragment.reset(container)
    delay(1000L)
    while (scope.isActive) {
        fragment.setup(container)
        AnimationHelper.showGroup(
            fragment.requireContext(),
            fragment.lifecycleScope,
            container,
            firstPoints
        )
        AnimationHelper.showResult(
            fragment.requireContext(),
            fragment.lifecycleScope,
            container,
            config.board,
            config.blocks,
            WordAndPoints(
                ProviderInfo(
                    "たいこ",
                    "太鼓",
                    ProviderKind.HIGH
                ), firstPoints.map { it.point }),
            fragment.deviceEnvironment.value.areAnimationsEnabled()
        )
        // This pause keeps the first result visible before the second group is drawn over the same
        // board.
        delay(1200L)
        AnimationHelper.showGroup(
            fragment.requireContext(),
            fragment.lifecycleScope,
            container,
            secondPoints
        )
        AnimationHelper.showResult(
            fragment.requireContext(),
            fragment.lifecycleScope,
            container,
            config.board,
            config.blocks,
            WordAndPoints(
                ProviderInfo(
                    "ちいき",
                    "地域",
                    ProviderKind.HIGH
                ), secondPoints.map { it.point }),
            fragment.deviceEnvironment.value.areAnimationsEnabled()
        )
        delay(1700L)
        // Clears both words from the grid so the next round starts from an empty board.
        for (block in config.blocks) {
            block.hide()
        }
    }
}
