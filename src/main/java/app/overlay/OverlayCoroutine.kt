/*
 * Loops a demo on the overlay: after clearing the container and waiting a second, it sets up the
 * container and shows one group of blocks. It then repeatedly shows that group as a fixed word
 * result, hides every grid block after 1.7 s, and sets up and shows the group again.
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

/** Plays one word group on the overlay, repeating while the scope is active. */
suspend fun runOverlay(
    scope: CoroutineScope,
    perfect: PerfectGameSession,
    container: FrameLayout,
    points: List<WelreBexBlockView>,
    config: GridConfig
) {
    perfect.reset(container)
    delay(1000L)
    // Checked after the first wait, so nothing is set up if the scope was cancelled during it.
    if (!scope.isActive) return
    perfect.setup(container)
    AnimationHelper.showGroup(
        perfect.requireContext(),
        perfect.lifecycleScope,
        container,
        points
    )
    while (true) {
        AnimationHelper.showResult(
            perfect.requireContext(), perfect.lifecycleScope, container, config.board, config.blocks,
            WordAndPoints(ProviderInfo("こつぷ", "コップ", ProviderKind.HIGH), points.map { it.point }),
            perfect.deviceEnvironment.value.areAnimationsEnabled()
        )
        delay(1700L)
        for (block in config.blocks) {
            block.hide()
        }
        // Checked only after the blocks are hidden, so a stopped loop leaves the board cleared.
        if (!scope.isActive) break
        perfect.setup(container)
        AnimationHelper.showGroup(
            perfect.requireContext(),
            perfect.lifecycleScope,
            container,
            points
        )
    }
}
