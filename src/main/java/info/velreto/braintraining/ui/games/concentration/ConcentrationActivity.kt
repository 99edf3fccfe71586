package info.velreto.braintraining.ui.games.concentration

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CalendarBinding
import app.matrix.Grid2D
import app.memory.MemoryGameViewModel
import app.model2.GameArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The concentration screen: cards are shown one by one, turned back, then turned in pairs. Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties]. [cardViews] are the board's card views by
 * column and row, laid out in the binding's game area.
 */
class ConcentrationActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: CalendarBinding

    val viewModel: MemoryGameViewModel by viewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    /** The card views of the current board (null where the board has no card). */
    @JvmField
    var cardViews: Grid2D = Grid2D(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_concentration, null, false) as ConstraintLayout
        binding = CalendarBinding(
            root,
            root.findViewById<TextView>(R.id.concentrationOrderText),
            root.findViewById<FrameLayout>(R.id.concentrationGameArea),
            root.findViewById<FrameLayout>(R.id.concentrationOverlay),
        )
        setContentView(root)
        GameScreens.prepare(this)
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ConcentrationActivity::arguments)
    }
}
