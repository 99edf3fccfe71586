package info.velreto.braintraining.ui.tutorial

import androidx.appcompat.app.AppCompatActivity

import app.tutorial5.TutorialArguments
import app.tutorial5.TutorialViewModel

import delegate.ActivityArgumentDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

/**
 * A game's tutorial pages, opened from the game detail and piano screens. Its arguments come in
 * the Intent under the name of [arguments]; its [viewModel] (TutorialViewModel) holds the pages,
 * and its buttons (TutorialClickListener) step through them or start the game.
 */
class TutorialActivity : AppCompatActivity() {
    val arguments: TutorialArguments by ActivityArgumentDelegate()

    val viewModel: TutorialViewModel by viewModel { parametersOf(arguments) }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TutorialActivity::arguments)
    }
}
