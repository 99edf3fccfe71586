package app.piano2

import android.widget.ImageView
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kotlinx.coroutines.delay
import app.util.ViewUtils

/**
 * Bounces the image up by height/15 and back, then fades it out.
 */
suspend fun shakeImageSequence(
    height: Int, targetY: Int, imageView: ImageView, xPosition: Int, activity: PianoActivity
) {
    // Height 300 gives a 20 px bounce, resting 75 px above targetY.
    val px = (height/15)
    val moveDuration = 50L
    val moveOffset = (height/4)
    val yPosition = targetY - moveOffset

    // Move image up slightly
    ViewUtils.moveTo(
        imageView, xPosition, yPosition - px, moveDuration
    )

    // Move image back down
    ViewUtils.moveTo(
        imageView, xPosition, yPosition, moveDuration
    )

    // Delay before final fadeOut
    delay(150)

    // Fade out the image
    ViewUtils.fadeOut(
        imageView, 200, 0f, { activity.binding.playField.removeView(imageView) }
    )

}
