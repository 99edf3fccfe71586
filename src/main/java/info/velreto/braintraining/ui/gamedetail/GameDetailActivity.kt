package info.velreto.braintraining.ui.gamedetail

import app.gamedetail.viewmodel.GameDetailArguments
import app.gamedetail.viewmodel.GameDetailViewModel
import app.dialog.AnimationSettingWarningListener

import androidx.appcompat.app.AppCompatActivity

import delegate.ActivityArgumentDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

/**
 * A game's detail screen (its best, history chart and start button), opened from a game list
 * tile, the daily training screen and the result graph. Its arguments come in the Intent under the
 * name of [arguments]; its [viewModel] (GameDetailViewModel) holds the game's scores and
 * tutorial state, and its buttons (GameDetailClickListener) act through it.
 */
class GameDetailActivity : AppCompatActivity(), AnimationSettingWarningListener {
    val arguments: GameDetailArguments by ActivityArgumentDelegate()

    val viewModel: GameDetailViewModel by viewModel { parametersOf(arguments) }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(GameDetailActivity::arguments)
    }
}
