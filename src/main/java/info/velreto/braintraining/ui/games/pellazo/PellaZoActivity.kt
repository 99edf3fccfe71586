package info.velreto.braintraining.ui.games.pellazo

import androidx.appcompat.app.AppCompatActivity
import android.os.Parcelable
import delegate.ActivityArgumentDelegate
import kotlin.reflect.KProperty

/**
 * The screen of this game. Its arguments come in the Intent under the name of [arguments]; the
 * game's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class PellaZoActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    /** The game's GameArguments (typed as such once app.model2.GameArguments is in the build). */
    val arguments: Parcelable by argumentsDelegate

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PellaZoActivity::arguments)
    }
}
