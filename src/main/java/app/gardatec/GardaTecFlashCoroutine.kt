/*
 * Shows the tile sequence in list order: each block plays a sound, highlights its grid view if the
 * grid has one, and waits 400 ms. Only after the last block are tapping enabled, TAP set and the
 * timer started.
 */
package app.gardatec

import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView
import kotlinx.coroutines.delay
import app.geometry.MatrixPoint
import sound.SoundPlayer

internal suspend fun flashTouchBlocks(
    blocks: MutableList<MatrixPoint>,
    activity: GardaTecActivity
) {
    blocks.forEach { block ->
        SoundPlayer.play(activity.soundPool, R.raw.pon, 0.2f, 4)
        (activity.grid.getAt(block) as GardaTecView?)?.highlight()
        delay(400)
    }
    // All blocks were shown, the player may start tapping
    activity.viewModel.apply {
        hasStarted = true
        status.value = GameState.TAP
        timer.start()
    }
}
