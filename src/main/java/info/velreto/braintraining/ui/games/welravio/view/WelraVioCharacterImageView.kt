/*
 * Watches its own touches and passes only ACTION_DOWN events to onTouchDown, a callback that can
 * be replaced and does nothing by default.
 */
package info.velreto.braintraining.ui.games.welravio.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class WelraVioCharacterImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet) : androidx.appcompat.widget.AppCompatImageView(context, attrs), View.OnTouchListener {
    var onTouchDown : (event: MotionEvent) -> Unit = {}
    init {
        this.setOnTouchListener(this)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return if (event == null) {
            false
        } else {
            if (event.action == MotionEvent.ACTION_DOWN) {
                onTouchDown(event)
            }
            // Returning true for every non-null event consumes the whole gesture, so later move
            // and up events also come here.
            true
        }
    }
}
