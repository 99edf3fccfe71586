package app.memory

import android.widget.FrameLayout
import androidx.appcompat.app.a_2
import app.achievement.ClickDispatcher
import app.animation4.LanrovexBlockView
import app.crossing.GameClickListener
import flipcard.FlipCardView
import app.geometry.MatrixPoint
import app.geometry.Rect
import lanrovex.LanrovexQuestionTableCell
import app.view.ViewUtils
import concentration.ConcentrationCard
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity
import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView

/** Creates the view of one board cell; [cellCount] selects which game's activity it belongs to. */
class BoardCellFactory(
    val activity: a_2,
    val origin: Int,
    val gridSize: Int,
    val gridLeft: Int,
    val cellCount: Int,
) : (Int, Int, Any?) -> Any? {

    /**
     * Cell position is x = col * gridSize + origin and y = row * gridSize + gridLeft. For example,
     * with gridSize 100 and origin 20, column 2 starts at x 220.
     */
    override fun invoke(col: Int, row: Int, data: Any?): Any? {
        // A value of 0 builds a concentration card and 1 builds a lanrovex block. Anything else
        // builds a touch block, and the activity cast must match that game or it throws.
        return when (cellCount) {
            0 -> {
                val concentrationActivity = activity as ConcentrationActivity
                val card = data as ConcentrationCard
                FlipCardView(
                    concentrationActivity,
                    card,
                    MatrixPoint(col, row),
                    col * gridSize + origin,
                    row * gridSize + gridLeft,
                    gridSize
                ).also { view ->
                    view.setOnClickListener(ClickDispatcher(5, concentrationActivity, card))
                    (concentrationActivity.binding.overlayView as FrameLayout).addView(view)
                }
            }
            // A null cell gives null, and no view is added.
            1 -> (data as LanrovexQuestionTableCell?)?.let { cell ->
                val lanrovexActivity = activity as LanrovexActivity
                LanrovexBlockView(
                    lanrovexActivity,
                    Rect(
                        col * gridSize + origin,
                        row * gridSize + gridLeft,
                        gridSize,
                        gridSize
                    ),
                    cell,
                    MatrixPoint(col, row)
                ).also {
                    (lanrovexActivity.binding.secondLayout as FrameLayout).addView(it)
                }
            }
            else -> if (data as Boolean) {
                // Only cells whose data is true get a block. False gives null, and data must be a
                // non-null Boolean.
                val gardaTecActivity = activity as GardaTecActivity
                // The container is passed as parent so its layout params apply, but attachToRoot
                // is false. With true, inflate would return the container and the GardaTecView
                // cast would fail.
                val view = gardaTecActivity.layoutInflater.inflate(
                    R.layout.touch_block_block,
                    gardaTecActivity.binding.container as FrameLayout,
                    false
                ) as GardaTecView
                ViewUtils.setBounds(
                    view,
                    col * gridSize + origin,
                    row * gridSize + gridLeft,
                    gridSize,
                    gridSize
                )
                // The listener receives this cell's column and row.
                view.setOnClickListener(GameClickListener(gardaTecActivity, col, row, 1))
                (gardaTecActivity.binding.container as FrameLayout).addView(view)
                view
            } else null
        }
    }
}
