package info.velreto.braintraining.ui.resultgraph

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.gamedetail.viewmodel.GameDetailArguments
import app.gamedetail.viewmodel.GameDetailIntentSetter
import app.resultgraph.GameDetailArgumentsProperty
import app.resultgraph.loadObviViaFlow
import app.resultgraph.ResultGraphBinding
import app.resultgraph.VelnoVik
import app.resultgraph.loadHistory
import app.resultgraph.revealStamps
import androidx.lifecycle.lifecycleScope
import app.sybefen.ObviViaResultArguments
import app.valvotro.ObviViaResultLauncher
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity
import kotlinx.coroutines.launch
import app.geometry.LineGraphData
import app.util.ViewUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import info.velreto.braintraining.R
import org.koin.android.ext.android.inject
import sound.SoundPlayer

import androidx.appcompat.app.AppCompatActivity

import app.resultgraph.ResultGraphArguments
import app.resultgraph.ResultGraphViewModel

import delegate.ActivityArgumentDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

/**
 * A game's results over time, opened by the result screen after the assistant's messages (for a
 * result) and by the daily training. Its arguments come in the Intent under the name of
 * [arguments]; its [viewModel] (ResultGraphViewModel) loads the chart of the game's last scores.
 * The back key goes through the view model's back callback.
 */
class ResultGraphActivity : AppCompatActivity() {
    val arguments: ResultGraphArguments by ActivityArgumentDelegate()

    val viewModel: ResultGraphViewModel by viewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    lateinit var binding: ResultGraphBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_graph)
        binding = ResultGraphBinding(findViewById(R.id.rootLayout))
        val nextButton = findViewById<View>(R.id.nextButton)
        val retryButton = findViewById<View>(R.id.retryButton)
        val backButton = findViewById<View>(R.id.backButton)
        // The buttons this result gets keep their place (INVISIBLE) until they fade in after the
        // chart; the others are GONE (ResultGraphHandler 6 to 11).
        viewModel.showNextButton.observe(this) { nextButton.visibility = if (it == true) View.INVISIBLE else View.GONE }
        viewModel.showRetryButton.observe(this) { retryButton.visibility = if (it == true) View.INVISIBLE else View.GONE }
        viewModel.showBackButton.observe(this) { backButton.visibility = if (it == true) View.INVISIBLE else View.GONE }
        viewModel.nextButtonEvent.observe(this) { ViewUtils.fadeIn(nextButton, 200L) }
        viewModel.retryButtonEvent.observe(this) { ViewUtils.fadeIn(retryButton, 200L) }
        viewModel.backButtonEvent.observe(this) { ViewUtils.fadeIn(backButton, 200L) }
        viewModel.graphData.observe(this) { showGraph(it as LineGraphData) }
        viewModel.finishEvent.observe(this) { finish() }
        // A daily game's back: the day's next game (its detail screen), or the day's result when
        // all are done (ResultGraphHandler 1 and 3); the graph closes.
        viewModel.openGameDetailEvent.observe(this) {
            ViewUtils.startActivity(this, GameDetailActivity::class.java) { intent ->
                ActivityArgumentDelegate.putArguments(intent, GameDetailArgumentsProperty.INSTANCE, it as GameDetailArguments)
            }
            finish()
        }
        viewModel.openObviViaResultEvent.observe(this) {
            ViewUtils.startActivity(this, ObviViaResultActivity::class.java, ObviViaResultLauncher(it as ObviViaResultArguments, 1))
            finish()
        }
        // Next closes the graph (and the result screen under it); retry opens the game again with
        // the same arguments (ResultGraphHandler 2); back (a daily game's) goes on with the day.
        nextButton.setOnClickListener { close() }
        backButton.setOnClickListener {
            soundPlayer.playButton()
            viewModel.viewModelScope.launch { viewModel.loadObviViaFlow() }
        }
        retryButton.setOnClickListener {
            val gameArguments = arguments.gameArguments
            ViewUtils.startActivity(this, gameArguments.game.activityClass, GameDetailIntentSetter(gameArguments, 3))
            close()
        }
        // A daily game's day: its games, a stamp on those done before, and the one just done
        // stamped in (loadHistory, then ResultGraphHandler 12 and revealStamps).
        @Suppress("UNCHECKED_CAST")
        viewModel.finishScreen.observe(this) { showObviViaStatus(it as List<VelnoVik>) }
        if (arguments.velnoVikDate != null) {
            lifecycleScope.launch { viewModel.loadHistory() }
        }
        // The back key does what the shown button does (ResultGraphBackCallback).
        onBackPressedDispatcher.addCallback(this, viewModel.observer)
    }

    private fun showObviViaStatus(games: List<VelnoVik>) {
        val status = binding.obviViaStatus
        val names = listOf(status.game1Name, status.game2Name, status.game3Name)
        val stamps = listOf(status.game1Stamp, status.game2Stamp, status.game3Stamp)
        for (i in 0 until 3) {
            names[i].text = getString(games[i].game.titleRes)
            names[i].setTextColor(ContextCompat.getColor(this, if (games[i].isCompleted) R.color.daily_games_status_game_name_completed
                else R.color.daily_games_status_game_name_not_completed))
            stamps[i].visibility = if (games[i].isCompleted) View.VISIBLE else View.INVISIBLE
        }
        ViewUtils.fadeIn(status.root, 200L)
        lifecycleScope.launch { revealStamps(games) }
    }

    private fun close() {
        soundPlayer.playButton()
        viewModel.finishEvent.value = Unit
    }

    /** The game's last scores, oldest first; the newest point is marked with its value (ResultGraphHandler 5). */
    private fun showGraph(graph: LineGraphData) {
        @Suppress("UNCHECKED_CAST")
        val entries = graph.entries as List<Entry>
        // 横幅
        val widthDp = resources.configuration.screenWidthDp
        val lineChart = findViewById<LineChart>(R.id.chart)

        // チャート線の設定
        val data =
            LineData(
                LineDataSet(entries, "").apply {
                  mode = LineDataSet.Mode.LINEAR // 直線
                  this.color = ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_line) // 線の色
                  setDrawCircles(true) // 点を表示するか
                  setDrawCircleHole(false) // 点の穴の有無
                  this.setCircleColor(ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_circle)) // 点の色
                  this.circleRadius = 4f // 点のサイズ
                  this.setDrawFilled(false) // グラフを塗りつぶすか
                  this.lineWidth = 2.5f // 線の太さ
                  this.setDrawHorizontalHighlightIndicator(false)
                  this.setDrawVerticalHighlightIndicator(false)
                  this.setDrawValues(false) // 値を表示しない
                },
                // 最新の点
                LineDataSet(listOf(entries.last()), "").apply {
                  mode = LineDataSet.Mode.LINEAR // 直線
                  this.setDrawCircles(true) // 点を表示するか
                  this.setDrawCircleHole(true) // 点の穴の有無
                  this.setCircleColor(
                      ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_latest_circle)) // 点の色
                  this.setCircleHoleColor(
                      ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_latest_circle_hole)) // 点の穴の色
                  this.circleRadius = 10f // 点のサイズ
                  this.setCircleHoleRadius(7f) // 点の穴のサイズ
                  this.setDrawHorizontalHighlightIndicator(false)
                  this.setDrawVerticalHighlightIndicator(false)
                  // Values are drawn only for the newest point. The main line hides them.
                  this.setDrawValues(true)
                  this.valueTextSize = if (widthDp < 600) 18f else 24f
                  this.valueTextColor =
                      ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_latest_value_dark)
                })
        lineChart.data = data

        // 説明文の表示有無を設定
        val description = Description()
        description.text = ""
        lineChart.description = description

        // メモリ(線)を描画するか
        lineChart.xAxis.setDrawGridLines(false)
        // ラベル位置
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 軸線の太さ
        lineChart.xAxis.axisLineWidth = 2.0f
        // X軸の最大値
        lineChart.xAxis.axisMaximum = graph.axisXMax
        // X軸の最小値
        lineChart.xAxis.axisMinimum = graph.axisXMin
        // 軸線の色
        lineChart.xAxis.axisLineColor = ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_axis_line)
        // x 軸にラベルを表示しない
        lineChart.xAxis.setDrawLabels(false)

        // ラベルを描画する
        lineChart.axisLeft.setDrawLabels(true)
        // 軸線の太さ
        lineChart.axisLeft.axisLineWidth = 2.0f
        // Y軸の最大値
        lineChart.axisLeft.axisMaximum = graph.axisYMax
        // Y軸の最小値
        lineChart.axisLeft.axisMinimum = graph.axisYMin
        // ラベルサイズ
        lineChart.axisLeft.textSize = if (widthDp < 600) 16f else 22f
        // ラベルの文字色
        lineChart.axisLeft.textColor = ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_axis_text_dark)
        // 軸線の色
        lineChart.axisLeft.axisLineColor = ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_axis_line)
        // ラベルのメモリ(横線)
        lineChart.axisLeft.gridColor = ContextCompat.getColor(this@ResultGraphActivity, R.color.graph_axis_grid)
        // ラベルのオフセット
        lineChart.axisLeft.xOffset = if (widthDp < 600) 12f else 18f
        // 第 2 の Y 軸を表示しない
        lineChart.axisRight.isEnabled = false
        // 凡例矩形表示しない
        lineChart.legend.isEnabled = false
        // グリッド背景を描画しない
        lineChart.setDrawGridBackground(false)
        // ドラッグしない
        lineChart.isDragEnabled = false
        // ズームイン・アウトしない
        lineChart.setScaleXEnabled(false)
        lineChart.setScaleYEnabled(false)

        // 更新
        lineChart.invalidate()
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ResultGraphActivity::arguments)
    }
}
