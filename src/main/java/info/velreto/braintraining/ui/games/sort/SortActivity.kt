package info.velreto.braintraining.ui.games.sort

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.SortBinding
import app.model2.GameArguments
import app.quiz2.WorkoutViewModel
import delegate.ActivityArgumentDelegate
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The Sort screen: a question's title above four cards to tap in the order it asks for. Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties]. [cards] are the current question's cards.
 */
class SortActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: SortBinding

    val viewModel: WorkoutViewModel by viewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    /** The four cards of the question on screen, in the order of its items. */
    var cards: List<View> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SortBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GameScreens.prepare(this)
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SortActivity::arguments)
    }
}
