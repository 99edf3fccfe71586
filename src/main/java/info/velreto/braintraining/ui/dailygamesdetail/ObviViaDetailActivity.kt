package info.velreto.braintraining.ui.dailygamesdetail

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityObviViaDetailBinding
import app.obvivia.ObviViaDetailArguments
import app.obvivia.ObviViaDetailClickListener
import app.obvivia.ObviViaDetailHandler
import app.obvivia.ObviViaDetailViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer

/**
 * The daily training detail screen of one day.
 * Its arguments come in the Intent under the name of [arguments] (put there by [Extra]); the
 * screen's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class ObviViaDetailActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaDetailArguments by argumentsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia_detail)
    }

    lateinit var binding: ActivityObviViaDetailBinding

    /** The day's level and its games' scores (ObviViaDetailViewModel, from Koin with [arguments]). */
    val viewModel: ObviViaDetailViewModel by viewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    /** Asks for the storage permission before sharing on older Android; refused, it tells so. */
    val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.share() else viewModel.refreshEvent.value = Unit
    }

    /**
     * The detail layout is set: its views are bound, the buttons get their listeners and each of the
     * view model's values and events its ObviViaDetailHandler id.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        binding = ActivityObviViaDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.closeButton.setOnClickListener(ObviViaDetailClickListener(this, 0))
        binding.shareButton.setOnClickListener(ObviViaDetailClickListener(this, 1))
        listOf(
            viewModel.detail, viewModel.level, viewModel.closeEvent, viewModel.resetEvent,
            viewModel.openEvent, viewModel.dialogEvent, viewModel.refreshEvent, viewModel.shareEvent,
        ).forEachIndexed { id, data ->
            val handler = ObviViaDetailHandler(this, id)
            data.observe(this) { handler(it!!) }
        }
    }

    /** The extras that start this screen with [arguments]. */
    class Extra(private val arguments: ObviViaDetailArguments) {
        val bundle: Bundle
            get() = Bundle().apply { putParcelable(delegatedProperties[0].name, arguments) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ObviViaDetailActivity::arguments)
    }
}
