/*
 * Runs the staged result display. It first signals loading, then after pauses publishes one radar
 * chart item per history entry, then the isToday() label, and finally either the games with a
 * dialog event or an assistant message.
 */
package app.sybefen

import kotlinx.coroutines.delay

class ProgressUpdateJob(
    private val viewModel: ObviViaResultViewModel,
) {

    suspend fun run() {
        viewModel.loading.value = Unit

        delay(800)
        val data = viewModel.obviVia
        val charts = ArrayList<RadarChartData>(data.size)
        for (gameResult in data) {
            val xp = gameResult.score ?: 0L
            // 経験値を 2200 に対する割合に変換し、100 を上限にする
            val percentage = (100 * xp) / 2200L
            // Integer division truncates the value: 1100 xp gives 50, and 3300 xp gives 150, which
            // is capped to 100. A null score counts as 0.
            val d = if (percentage > 100) 100f else percentage.toFloat()
            val descriptor = gameResult.game
            val def = descriptor
            val name = def.titleRes
            val item = RadarChartData(name, d)
            charts.add(item)
        }
        val existing = charts
        viewModel.progressItems.value = existing

        delay(1200L)
        val label = viewModel.isToday()
        viewModel.progressLabel.value = label

        val list = viewModel.games
        // The assistant message is only tried when there are no games to show, so both never
        // appear together here.
        if (list.isNotEmpty()) {
            delay(300)
            viewModel.progressItems2.value = viewModel.games

            viewModel.dialogEvent.value = Unit
        } else {
            // 項目がない場合、アシスタントメッセージを表示する
            val message = viewModel.assistant.buildAssistantMessage()
            if (message != null) {
                delay(300L)
                viewModel.assistantMessage.value = message
            }
        }
    }
}
