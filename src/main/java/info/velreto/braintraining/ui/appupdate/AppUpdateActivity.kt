package info.velreto.braintraining.ui.appupdate

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import app.binding.PauseDialogBinding
import app.update.AppUpdateArguments
import app.update.AppUpdateClickListener
import app.update.AppUpdateHandler
import app.update.AppUpdateViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import kotlin.reflect.KProperty

/**
 * The app update screen, opened from the top screen when the config asks for an update:
 * the config's message and button title, and a close button only for an optional update. The
 * update button opens the store URL; closing an optional update remembers the version and goes
 * back to the top screen. Each view-model value is shown through its own AppUpdateHandler kind:
 * message (0), button title (1), close button shown (2), URL opened (3), top screen (4), button
 * sound (5).
 */
class AppUpdateActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: AppUpdateArguments by argumentsDelegate

    lateinit var binding: PauseDialogBinding

    private val viewModel: AppUpdateViewModel by koinViewModel { parametersOf(arguments) }

    @JvmField
    val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    fun viewModel(): AppUpdateViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
        val root = findViewById<ConstraintLayout>(R.id.appUpdateRoot)
        // This screen has no ad banner: the binding's two ad fields hold the root.
        binding = PauseDialogBinding(
            root,
            findViewById<Button>(R.id.abortButton),
            root,
            root,
            findViewById<TextView>(R.id.dialogTitle),
            findViewById<AppCompatButton>(R.id.resumeButton),
            0
        )
        (binding.resumeButton as View).setOnClickListener(AppUpdateClickListener(this, 0))
        binding.abortButton.setOnClickListener(AppUpdateClickListener(this, 1))

        viewModel.run {
            messageData.bind(0)
            buttonTitleData.bind(1)
            optionalData.bind(2)
            openUrlEvent.bind(3)
            dismissEvent.bind(4)
            finishEvent.bind(5)
        }
    }

    private fun LiveData<*>.bind(kind: Int) {
        val handler = AppUpdateHandler(this@AppUpdateActivity, kind)
        observe(this@AppUpdateActivity) { handler.invoke(it) }
    }

    /** The extras that start this screen with [arguments]. */
    class Extra(private val arguments: AppUpdateArguments) {
        val bundle: Bundle
            get() = Bundle().apply { putParcelable(delegatedProperties[0].name, arguments) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AppUpdateActivity::arguments)
    }
}
