package app.obvivia

import com.bumptech.glide.d_2
import tracking.EventTracker

class ObviViaResultLoader(
    private val viewModel: ObviViaDetailViewModel,
) {
    private val date
        get() = viewModel.arguments.date
    /**
     * The session must be loaded before tracking and mapping, since both read it.
     */
    suspend fun load() {
        // 日付をセット
        viewModel.sessionLiveData.value = d_2.j0(date)
        viewModel.session = viewModel.resultRepository.loadSave(date)

        // 結果登録
        EventTracker.trackLevel(viewModel.resultRepository.calculateProgressLevel(viewModel.session), viewModel.levelLiveData)
        // スコアを 0〜100 に換算する（100 を上限とする）
        viewModel.session.map {
            // A score of 2200 maps to 100. Integer division truncates, e.g. 1099 gives 49. A null
            // score gives 0, and 3000 is capped at 100.
            RadarChartData(
                labelResId = it.game.info.labelResId,
                value = ((it.score ?: 0L) * 100L / 2200L).toFloat().coerceAtMost(100f),
            )
        }.also {
            viewModel.closeEvent.value = it
        }
    }
}
