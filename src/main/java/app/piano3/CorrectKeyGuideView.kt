package app.piano3

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import kotlinx.coroutines.delay
import app.util.ViewUtils
internal class CorrectKeyGuideView(
    activity: PianoActivity,
    x: Int,
    y: Int,
    val size: Float
) : ConstraintLayout(activity) {

    init {
        inflate(activity, R.layout.piano_correct_key_guide, this)
        // size sets both width and height, so the guide is a square; the fraction is truncated by
        // toInt.
        ViewUtils.setFrame(this, x, y, size.toInt(), size.toInt())
    }

    private val circle2View
        get() = findViewById<View>(R.id.circle2)!!

    private val circle3View
        get() = findViewById<View>(R.id.circle3)!!

    /**
     * Never returns; the loop ends only when the calling coroutine is cancelled. Rings start 1 s
     * apart and each lasts 2 s, so two overlap: circle2 at 0 s, circle3 at 1 s, circle2 again at 2
     * s, and so on.
     */
    suspend fun animate() {
        // Fade-in, created but never started
        AlphaAnimation(0.0f, 1.0f).apply {
            duration = 200L
        }

        // Middle to outer
        circle2View.apply {
            startAnimation(
                AnimationSet(false).apply {
                    // On an AnimationSet this duration is applied to every child, so fade and
                    // scale both run 2 s.
                    duration = 2000L
                    // Keeps the end state, transparent and full size, until the same circle's next
                    // ring restarts it.
                    fillAfter = true
                    addAnimation(AlphaAnimation(1.0f, 0.0f))
                    // Grows from nothing to full size about the view's centre (pivot 0.5, 0.5
                    // relative to self).
                    addAnimation(
                        ScaleAnimation(
                            0.0f, 1.0f, 0.0f, 1.0f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                        )
                    )
                }
            )
        }
        delay(1000L)

        while (true) {
            // Middle to outer
            circle3View.apply {
                // circle3 is made visible here, when its first ring starts, one second after
                // circle2's first ring.
                visibility = View.VISIBLE
                startAnimation(
                    AnimationSet(false).apply {
                        duration = 2000L
                        fillAfter = true
                        addAnimation(AlphaAnimation(1.0f, 0.0f))
                        addAnimation(
                            ScaleAnimation(
                                0.0f, 1.0f, 0.0f, 1.0f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                            )
                        )
                    }
                )
            }
            delay(1000L)

            // Middle to outer
            circle2View.apply {
                startAnimation(
                    AnimationSet(false).apply {
                        duration = 2000L
                        fillAfter = true
                        addAnimation(AlphaAnimation(1.0f, 0.0f))
                        addAnimation(
                            ScaleAnimation(
                                0.0f, 1.0f, 0.0f, 1.0f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                            )
                        )
                    }
                )
            }
            delay(1000L)
        }
    }
}
