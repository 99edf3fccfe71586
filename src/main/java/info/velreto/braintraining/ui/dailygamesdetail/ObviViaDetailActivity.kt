package info.velreto.braintraining.ui.dailygamesdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.obvivia.ObviViaDetailArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty

/**
 * The daily training detail screen (issue 12) of one day.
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
