/*
 * Fades and grows a hit circle, then removes it from the play field after the animation ends.
 */
package app.piano2

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import app.piano3.HitCircleView
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kotlinx.coroutines.delay

suspend fun fadeOutAndRemove(view: HitCircleView, activity: PianoActivity) {
    val animationSet = AnimationSet(false).apply {
        duration = 300
        fillAfter = true
        val fadeOut = AlphaAnimation(1f, 0f)
        // Grows from 20% to full size about the view's centre while alpha falls to zero.
        val scaleAnimation = ScaleAnimation(0.2f, 1.0f, 0.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        addAnimation(fadeOut)
        addAnimation(scaleAnimation)
        view.startAnimation(this)
    }
    // Ten ms past the 300 ms duration, so removal follows the last frame.
    delay(310)
    activity.binding.playField.removeView(view)
}
