/*
 * Fills ObviViaDetailViewModel for the date in its args: it sets the detail date, loads the level
 * history into items, reports a progress level through EventTracker, then converts each item's
 * score to a 0 to 100 RadarChartData and posts the list to closeEvent.
 */
package app.obvivia

import app.achievements.VelnoVikRepository
import app.tracking.EventTracker
import app.util.DateUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObviViaResultLoader(
    private val viewModel: ObviViaDetailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine body ObviViaDetailViewModel launches. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    private val date
        get() = viewModel.args.date
    suspend fun load() {
        // 日付をセット
        viewModel.detail.value = DateUtils.toVelnoVikDate(date)
        // items must be set first, because both steps below read it.
        viewModel.items = viewModel.repository.getLevelHistory(date)

        // 結果登録
        EventTracker.setValue(VelnoVikRepository.calculateProgressLevel(viewModel.items), viewModel.level)
        // スコアを 0〜100 に換算する（100 を上限とする）
        viewModel.items.map {
            RadarChartData(
                it.game.titleRes,
                ((it.score ?: 0L) * 100L / 2200L).toFloat().coerceAtMost(100f),
            )
        }.also {
            viewModel.closeEvent.value = it
        }
    }
}
