/*
 * Flashes each block's view in turn, 400 ms apart, after 800 ms, pausing 1600 ms between passes.
 */
package app.gardatec.flash

import app.matrix.Grid2D
import app.matrix.Grid2DSource
import coroutines.delay
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView

suspend fun blockFlashCoroutine(grid : Grid2DSource) {
    delay(800L)
    while (true) {
        blocks.forEach {
            val view = (grid as Grid2D).viewAt(it) as GardaTecView?
            view?.flash()
            delay(400L)
        }
        delay(800L)
        delay(800L)
    }
}
