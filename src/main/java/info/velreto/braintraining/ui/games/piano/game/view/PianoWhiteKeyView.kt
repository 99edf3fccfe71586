/*
 * A white piano key image that reports presses and releases, with their timing, to its owner. A
 * touch DOWN calls press, which stamps the start time, calls onTouchDown and shows the pressed
 * image. UP or CANCEL calls release, which passes that start time and the time held to onTouchUp
 * and restores the normal image. Both do nothing while pitch is null, and other code can call them
 * directly to play a key.
 */
package info.velreto.braintraining.ui.games.piano.game.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import info.velreto.braintraining.R

import app.history.enums2.Pitch

class PianoWhiteKeyView(context: Context, attrs: AttributeSet) :
        AppCompatImageView(context, attrs), View.OnTouchListener {
    var pitch: Pitch? = null

    /**
     * Written by press and read by release, so the duration is measured from the latest press. For
     * example, a press at 1000 ms and a release at 1250 ms report a duration of 250. A release
     * with no earlier press measures from 0.
     */
    private var touchStartTime = 0L

    var onTouchDown: (View, Pitch, Long) -> Unit = { _, _, _ -> }
    var onTouchUp: (View, Pitch, Long, Long) -> Unit = { _, _, _, _ -> }

    private var keyDrawable: Drawable? = null
    private var pressedKeyDrawable: Drawable? = null

    init {
        setOnTouchListener(this)

        // Both images are loaded once here, and press and release switch between them.
        keyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.piano_white_key)
        pressedKeyDrawable = ContextCompat.getDrawable(getContext(), R.drawable.piano_white_key_pressed)
    }

    fun press() {
        pitch?.let {
            touchStartTime = System.currentTimeMillis()

            onTouchDown(this, it, touchStartTime)

            setImageDrawable(pressedKeyDrawable)
        }
    }

    fun release() {
        pitch?.let {
            val currentTime = System.currentTimeMillis()

            onTouchUp(this, it, touchStartTime, currentTime - touchStartTime)

            setImageDrawable(keyDrawable)
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event is not consumed. Every other action is consumed, and only DOWN, UP and
        // CANCEL act, so a cancelled touch also calls release.
        when (event?.action ?: return false) {
            MotionEvent.ACTION_DOWN -> press()
            MotionEvent.ACTION_UP -> release()
            MotionEvent.ACTION_CANCEL -> release()
        }

        return true
    }
}
