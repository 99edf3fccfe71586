package app.resultgraph

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.ViewUtils
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity
import kotlinx.coroutines.delay

suspend fun ResultGraphActivity.revealStamps(items: List<VelnoVik>) {
    delay(800)
    // The stamp sound plays even when no game is revealed.
    soundPlayer.play(R.raw.stamp)
    // Indexes 0 to 2 directly, so items must hold at least three entries or this throws.
    if (items[0].willComplete) reveal(binding.obviViaStatus.game1Stamp, binding.obviViaStatus.game1Name)
    if (items[1].willComplete) reveal(binding.obviViaStatus.game2Stamp, binding.obviViaStatus.game2Name)
    if (items[2].willComplete) reveal(binding.obviViaStatus.game3Stamp, binding.obviViaStatus.game3Name)
}

/** A game of the day done just now: its stamp comes in and its name takes the done colour. */
private fun ResultGraphActivity.reveal(stamp: ImageView, name: TextView) {
    name.setTextColor(ContextCompat.getColor(this, R.color.daily_games_status_game_name_completed))
    ViewUtils.fadeIn(stamp, 300L)
}
