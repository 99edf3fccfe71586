package info.velreto.braintraining.ui.dailygamesresult

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.sybefen.ObviViaResultArguments
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty

/**
 * The daily training's result screen (issue 12): the day's level, the week strip and the games
 * unlocked. Its arguments come in the Intent under the name of [arguments] (put there by the
 * screen's launchers through [delegatedProperties]); the screen's other code reads them through
 * [argumentsDelegate]. Its view model (the result's level count, stamp and unlock dialog) is not in
 * the build yet, so the screen shows its frame only.
 */
class ObviViaResultActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaResultArguments by argumentsDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia_result)
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ObviViaResultActivity::arguments)
    }
}
