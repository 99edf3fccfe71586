package info.velreto.braintraining.ui.resultgraph

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.resultgraph.ResultGraphArguments
import app.resultgraph.ResultGraphViewModel

import delegate.ActivityArgumentDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

/**
 * A game's results over time, opened by the result screen after the assistant's messages (for a
 * result) and by the daily training. Its arguments come in the Intent under the name of
 * [arguments]; its [viewModel] (ResultGraphViewModel) loads the chart of the game's last scores.
 * The back key goes through the view model's back callback.
 */
class ResultGraphActivity : AppCompatActivity() {
    val arguments: ResultGraphArguments by ActivityArgumentDelegate()

    val viewModel: ResultGraphViewModel by viewModel { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key does what the shown button does (ResultGraphBackCallback).
        onBackPressedDispatcher.addCallback(this, viewModel.observer)
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ResultGraphActivity::arguments)
    }
}
