/*
 * Plays the found-word animation for a result by handing the activity's wrapper layout, grid and
 * word list to FoundWordAnimator in its lifecycle scope, with the environment's animation setting.
 */
package app.welrebex

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.effects.FoundWordAnimator
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity

internal suspend fun WelreBexBindCoroutine(
    activity: WelreBexActivity,
    words: WordAndPoints,
) {
    val layout = activity.binding.wrapper as FrameLayout
    FoundWordAnimator.animateFoundWord(
        activity,
        activity.lifecycleScope,
        layout,
        activity.grid,
        activity.words,
        words,
        activity.environment.areAnimationsEnabled()
    )
}
