/*
 * Fades in the score and counts it up from zero in 30 ms ticks. It then shows the exact value,
 * calls updateMode and fades in the trophy image that TitleHelper picks for the score. A zero
 * score skips the count but takes the same finishing steps.
 */
@file:JvmName("ScoreCountAnimator")

package app.result

import info.velreto.braintraining.ui.result.ResultActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.gamelist.TitleHelper
import app.util.ViewUtils

/**
 * スコアを0から最終値までカウントアップするアニメーション
 *
 * @param score 最終スコア
 */
/** Starts animateScore on the activity's lifecycle scope (ResultActionHandler kind 11). */
fun ResultActivity.launchScoreAnimation(score: Long) {
    lifecycleScope.launch { animateScore(score) }
}

internal suspend fun ResultActivity.animateScore(score: Long) {
    // スコア表示をフェードイン
    val view = binding
    ViewUtils.fadeIn(view.scoreLabel, duration = 200)
    ViewUtils.fadeIn(view.score, duration = 200)

    // Waits out the 200 ms fades before the shown value starts changing.
    delay(timeMillis = 200)

    // 0の場合はアニメーション不要
    if (score == 0L) {
        view.score.text = ViewUtils.formatTime(score)
        viewModel.updateMode()
        view.scoreImage.setImageResource(TitleHelper.titleFor(score).trophyIconRes)
        ViewUtils.fadeIn(view.scoreImage, duration = 200)
        return
    }

    // スコアの1/19ずつ加算していく
    val step = maxOf(score / 19, 1)
    // The step is score/19 but at least 1. A score of 1900 steps by 100, showing 100 up to 1800
    // before the exact 1900; a score of 10 steps by 1.
    var current = 0L
    delay(timeMillis = 30)

    while (true) {
        current += step
        // Breaking before display keeps any overshoot past the score off screen.
        if (current >= score) break
        view.score.text = ViewUtils.formatTime(current)
        delay(timeMillis = 30)
    }
    // 最終値をセット
    view.score.text = ViewUtils.formatTime(score)
    viewModel.updateMode()

    // ランク画像を設定してフェードイン
    val image = view.scoreImage
    image.setImageResource(TitleHelper.titleFor(score).trophyIconRes)
    ViewUtils.fadeIn(image, duration = 200)
}
