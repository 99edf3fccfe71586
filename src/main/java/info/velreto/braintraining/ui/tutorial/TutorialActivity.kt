package info.velreto.braintraining.ui.tutorial

import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import delegate.ActivityArgumentDelegate

import kotlin.reflect.KProperty

/**
 * A game's tutorial pages, opened from the game detail and piano screens. Its arguments come in
 * the Intent under the name of [arguments] (typed Parcelable until app.tutorial5.TutorialArguments,
 * which waits on app.model2.GameArguments, builds).
 */
class TutorialActivity : AppCompatActivity() {
    val arguments: Parcelable by ActivityArgumentDelegate()

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TutorialActivity::arguments)
    }
}
