/*
 * Hides the shade of the block at the given grid cell, doing nothing when that cell is null.
 */
package app.welrebex

import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.bramefen.WelreBexBlockView
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity

internal suspend fun WelreBexDismissLoader(
    activity: WelreBexActivity,
    key: MatrixPoint,
) {
    ((activity.grid as Grid2D).getAt(key) as WelreBexBlockView?)?.hideShade()
}
