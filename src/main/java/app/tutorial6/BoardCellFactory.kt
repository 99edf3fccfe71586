/*
 * Places one board cell view per call into a FrameLayout at pixel position x * cellSize + offsetX,
 * y * cellSize + offsetY. The cell content comes in as the third argument, so the factory can be
 * passed wherever a three-argument function is applied to each grid cell. The secondary
 * constructor fixes kind to 2 for the touch-block board and takes its arguments in a different
 * order.
 */
package app.tutorial6

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import concentration.ConcentrationCard
import flipcard.FlipCardView
import app.geometry.MatrixPoint
import app.geometry.Rect
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView
import app.animation4.LanrovexBlockView
import lanrovex.LanrovexQuestionTableCell
import app.game.board.LanrovexTutorialFragment
import gardatec.GardaTecFragment
import views.setFrame

// kind picks the board: 0 places concentration cards, 1 lanrovex blocks, anything else touch blocks
class BoardCellFactory(
    private val fragment : Fragment,
    private val offsetX : Int,
    private val cellSize : Int,
    private val offsetY : Int,
    private val layout : FrameLayout,
    private val kind : Int
) : Function3<Int, Int, Any?, Any?> {

    /**
     * Example: with cellSize 100, offsetX 20 and offsetY 40, cell (2, 1) is placed at (220, 140).
     */
    override fun invoke(x: Int, y: Int, arg : Any?): Any? {
        return when (kind) {
            // A null or non-card argument makes the cast throw. This branch returns the Unit from
            // addView, not the view.
            0 -> {
                val card = arg as ConcentrationCard
                val view = FlipCardView(fragment.requireContext(),
                    card, MatrixPoint(x, y), x * cellSize + offsetX, y * cellSize + offsetY, cellSize)
                view.showFront()

                layout.addView(view)
            }

            // A null cell is an empty slot: no view is made and null is returned.
            1 -> {
                val cell = arg as LanrovexQuestionTableCell?
                if (cell != null) {
                    // The fragment must be a LanrovexTutorialFragment, or this cast throws.
                    LanrovexBlockView(
                        (fragment as LanrovexTutorialFragment).requireContext(),
                        Rect(x * cellSize + offsetX, y * cellSize + offsetY, cellSize, cellSize),
                        cell, MatrixPoint(x, y))
                        .also {
                            layout.addView(it)
                        }
                } else {
                    null
                }
            }

            else -> {
                // Only true places a block. The view is inflated unattached, framed, then added
                // and returned; false returns null.
                if (arg as Boolean) {
                    (fragment.layoutInflater.inflate(R.layout.touch_block_block, layout, false) as GardaTecView)
                        .also {
                            it.setFrame(
                                x * cellSize + offsetX, y * cellSize + offsetY,
                                cellSize, cellSize
                            )
                            layout.addView(it)
                        }
                } else {
                    null
                }
            }
        }
    }

    constructor(
        fragment : GardaTecFragment,
        layout : FrameLayout,
        offsetX : Int,
        cellSize : Int, offsetY : Int)
            : this(fragment, offsetX, cellSize, offsetY, layout, 2)

}
