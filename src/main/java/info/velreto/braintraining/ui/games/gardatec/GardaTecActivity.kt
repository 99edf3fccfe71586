package info.velreto.braintraining.ui.games.gardatec

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.AnagramBinding
import app.gardatec.GardaTecViewModel
import app.matrix.Grid2D
import app.model2.GameArguments
import app.util.ViewUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.gardatec.view.GardaTecView
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The touch-block screen: blocks light up one by one, then the player taps them in the same
 * order. Its arguments come in the Intent under the name of [arguments]; the game's other code
 * reads them through [argumentsDelegate] and [delegatedProperties]. The board's block views are
 * [board] (also read as [blockViews] and [grid]), laid out in the binding's container.
 */
class GardaTecActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: AnagramBinding

    val viewModel: GardaTecViewModel by viewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    /** The sound player, under the name the block flashing reads. */
    val soundPool: SoundPlayer
        get() = soundPlayer

    /** The block views of the current board, by column and row (the board's table). */
    var board: Grid2D = Grid2D(emptyList())

    val blockViews: Grid2D
        get() = board

    val grid: Grid2D
        get() = board

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnagramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GameScreens.prepare(this)
    }

    /** A block view of side [size] at ([x], [y]) in the board's container. */
    fun createBlock(x: Int, y: Int, size: Int): GardaTecView {
        val view = layoutInflater.inflate(R.layout.touch_block_block, binding.container, false) as GardaTecView
        ViewUtils.setFrame(view, x, y, size, size)
        binding.container.addView(view)
        return view
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(GardaTecActivity::arguments)
    }
}
