package info.velreto.braintraining.ui.gamedetail

import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import delegate.ActivityArgumentDelegate

import kotlin.reflect.KProperty

/**
 * A game's detail screen (its best, history chart and start button), opened from a game list
 * tile, the daily training screen and the result graph. Its arguments come in the Intent under the
 * name of [arguments] (typed Parcelable until app.gamedetail.viewmodel.GameDetailArguments, which
 * waits on app.constant.GameInfo, builds).
 */
class GameDetailActivity : AppCompatActivity() {
    val arguments: Parcelable by ActivityArgumentDelegate()

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(GameDetailActivity::arguments)
    }
}
