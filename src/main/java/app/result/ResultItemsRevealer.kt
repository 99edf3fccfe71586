package app.result

import android.view.View
import androidx.core.view.children
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.result.ResultActivity
import kotlinx.coroutines.delay
import sound.SoundPlayer

/**
 * 結果アイテムを順番に表示する
 * アイテムを0.5秒間隔で表示し、表示ごとにサウンドを再生
 * 全アイテム表示後、ViewModelの処理を開始
 */
internal suspend fun ResultActivity.revealResultItems() {
    // resultItemsの子Viewを順番に表示
    val listPanel = binding.resultItems
    // Items appear in the layout's child order.
    for (child in listPanel.children) {
        child.visibility = View.VISIBLE
        SoundPlayer.play(context = soundContext(), rawResourceId = R.raw.kka, volume = 0.3f)
        // Also waits after the last item, so refreshStats starts 500 ms after it appears.
        delay(timeMillis = 500)
    }

    // 全アイテム表示後にViewModelの処理を開始
    viewModel.refreshStats()
}
