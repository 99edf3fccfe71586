/*
 * An image view that plays the correct-answer effect. Each call makes it visible and fully opaque,
 * runs a scale-out animation and then a combined scale-in and fade-out, waiting for each to finish
 * before the next.
 */
package app.crossing2

import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import app.util.ViewUtils

class CorrectFeedbackView(activity: CrossingActivity) : AppCompatImageView(activity, null) {

    /**
     * アニメーションの再生
     */
    suspend fun playCorrectAnimation() {
        visibility = View.VISIBLE
        alpha = 1f

        // 1つ目のスケールアニメーション
        var anim = AnimationUtils.loadAnimation(context, R.anim.correct_scale_out)
        ViewUtils.animateAndAwait(this, anim)

        // スケールとフェードアウトを同時に再生するアニメーション
        anim = AnimationSet(true).apply {
            addAnimation(AnimationUtils.loadAnimation(context, R.anim.correct_scale_in))
            addAnimation(AnimationUtils.loadAnimation(context, R.anim.correct_fade_out))
        }
        ViewUtils.animateAndAwait(this, anim)

        // The view is hidden only after both animations have finished, so it takes no layout space
        // until the next call.
        visibility = View.GONE

    }

}
