package info.velreto.braintraining.ui.obvivia

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.valvotro.ObviViaArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty

/**
 * The daily training screen (issue 12): the day's games, level graph and statistics.
 * Its arguments come in the Intent under the name of [arguments] (put there by [Extra]); the
 * screen's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class ObviViaActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaArguments by argumentsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia)
    }

    /** The extras that start this screen with [arguments]. */
    class Extra(private val arguments: ObviViaArguments) {
        val bundle: Bundle
            get() = Bundle().apply { putParcelable(delegatedProperties[0].name, arguments) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ObviViaActivity::arguments)
    }
}
