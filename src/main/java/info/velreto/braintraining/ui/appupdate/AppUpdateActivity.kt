package info.velreto.braintraining.ui.appupdate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.update.AppUpdateArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty

/**
 * The app update screen (issue 15): the config's update message and its button.
 * Its arguments come in the Intent under the name of [arguments] (put there by [Extra]); the
 * screen's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class AppUpdateActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: AppUpdateArguments by argumentsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update)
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
