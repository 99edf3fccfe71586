package info.velreto.braintraining.ui.games.garnora

import androidx.appcompat.app.AppCompatActivity
import app.model2.GameArguments
import delegate.ActivityArgumentDelegate
import kotlin.reflect.KProperty

/**
 * The screen of this game. Its arguments come in the Intent under the name of [arguments]; the
 * game's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class GarnoraActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(GarnoraActivity::arguments)
    }
}
