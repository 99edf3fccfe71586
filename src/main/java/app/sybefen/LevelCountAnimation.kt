/*
 * Fades in the result screen's level label, counts the shown level up from 0 to targetCount while
 * a sound plays, then hands off to the view model's money animation.
 */
package app.sybefen

import info.velreto.braintraining.R
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import kotlinx.coroutines.delay
import app.util.fadeIn

suspend fun ObviViaResultActivity.animateLevelCount(targetCount: Int) {
  binding.levelLabel.fadeIn()
  delay(400)
  binding.level.setText(getString(R.string.daily_games_result_level, 0))
  binding.level.fadeIn()
  binding.levelPostfix.fadeIn()
  delay(200)

  var count = 0f
  soundPlayer.play(R.raw.message)
  // Count up to the target in 30 steps, one every 30 ms.
  val interval = targetCount / 30f
  while (true) {
    delay(30)
    count += interval
    // Breaking before setText keeps the shown count from passing the target; with targetCount 60,
    // steps of 2 show 2 to 58, and 0 exits on the first pass.
    if (count >= targetCount) break

    binding.level.setText(getString(R.string.daily_games_result_level, count.toInt()))
  }

  // Sets the exact target, since the float steps stop short of it.
  binding.level.setText(getString(R.string.daily_games_result_level, targetCount))
  viewModel.animateMoney()
}
