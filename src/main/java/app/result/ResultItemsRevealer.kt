/*
 * Reveals the result rows one at a time, each with a sound and a 500 ms pause, then refreshes the
 * view model's stats. The launcher runs this on lifecycleScope, so it is cancelled along with the
 * activity.
 */
@file:JvmName("ResultItemsRevealer")

package app.result

import android.view.View
import androidx.core.view.children
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.result.ResultActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sound.SoundPlayer

/**
 * 結果アイテムを順番に表示する
 * アイテムを0.5秒間隔で表示し、表示ごとにサウンドを再生
 * 全アイテム表示後、ViewModelの処理を開始
 */
/** Starts revealResultItems on the activity's lifecycle scope (ResultActionHandler kind 10). */
fun ResultActivity.launchResultItemsReveal() {
    lifecycleScope.launch { revealResultItems() }
}

internal suspend fun ResultActivity.revealResultItems() {
    // resultItemsの子Viewを順番に表示
    val listPanel = binding.resultItems
    for (child in listPanel.children) {
        child.visibility = View.VISIBLE
        SoundPlayer.play(soundPlayer, R.raw.kka, 0.3f, 4)
        // The pause also follows the last row, so with four rows refreshStats starts about 2 s in;
        // with no rows it starts at once.
        delay(timeMillis = 500)
    }

    // 全アイテム表示後にViewModelの処理を開始
    viewModel.refreshStats()
}
