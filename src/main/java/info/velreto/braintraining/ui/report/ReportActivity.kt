package info.velreto.braintraining.ui.report

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AchievementAdapter
import app.geometry.BarGraphData
import app.report.ReportAxisFormatter
import app.report.ReportValueFormatter
import app.report2.RankedGame
import app.report2.ReportGameTypeRadarChartData
import app.report2.UnrankedEntry
import app.report2.ReportObviViaLevelGraphData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import androidx.core.content.ContextCompat
import app.achievement.ChartValueFormatter
import app.report.ItemViewModel
import app.report.ReportArguments
import app.report.ReportClickListener
import org.koin.android.ext.android.inject
import sound.SoundPlayer
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The report screen of the period that starts on the day its arguments name (a week, or
 * the month): the period's figures and charts as StatsChartLoader works them out (the average
 * level and how many days the daily training was done with the days' levels on a line chart,
 * the most played games and each game's average score against the previous period's, each game
 * category's average score on a
 * radar chart against the previous period's, the plays of each hour on a bar chart), and the
 * achievements earned in it, game by game (ItemViewModel).
 * Its arguments come in the Intent under the name of [arguments] (put there by [Extra]); the
 * screen's other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class ReportActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ReportArguments by argumentsDelegate

    val viewModel: ItemViewModel by viewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    /** The view model, in the call form ReportClickListener uses. */
    fun viewModel(): ItemViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        findViewById<View>(R.id.closeButton).setOnClickListener(ReportClickListener(this, 0))
        findViewById<View>(R.id.previousButton).setOnClickListener(ReportClickListener(this, 1))
        findViewById<View>(R.id.nextButton).setOnClickListener(ReportClickListener(this, 2))
        viewModel.clickEvent.observe(this) { soundPlayer.playButton() }
        val date = arguments.baseDate
        findViewById<TextView>(R.id.titleView).text =
            getString(R.string.report_day_title, date.year, date.monthValue, date.dayOfMonth)
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        val period = findViewById<TextView>(R.id.reportPeriod)
        viewModel.endDateText.observe(this) { period.text = getString(R.string.report_period, viewModel.startDateText.value, it) }
        val averageLevel = findViewById<TextView>(R.id.reportAverageLevel)
        viewModel.averageLevel.observe(this) {
            averageLevel.text = if (it == null) getString(R.string.report_average_level_none)
            else getString(R.string.report_average_level, it, viewModel.averageLevelDiff.value ?: "-")
        }
        val playRate = findViewById<TextView>(R.id.reportPlayRate)
        viewModel.playRate.observe(this) {
            playRate.text = getString(R.string.report_play_rate, viewModel.playedDays.value, viewModel.totalDays.value, it)
        }
        viewModel.levelGraphData.observe(this) { showLevels(it) }
        viewModel.resultLive.observe(this) { showGameTypeScores(it) }
        // The most played games, five places (ReportViewUpdater's kind 7: a place no game fills
        // shows its number only), and each played game's average score against the previous
        // period's (kind 6).
        val topGames = findViewById<TextView>(R.id.reportTopGames)
        viewModel.actionLive.observe(this) { places ->
            topGames.text = places.joinToString("\n") { place ->
                when (place) {
                    is RankedGame -> listOf(getString(R.string.report_top_games_item_rank, place.rank), getString(place.game.titleRes),
                        getString(R.string.report_top_games_item_game_count, place.count)).joinToString(" ")
                    is UnrankedEntry -> getString(R.string.report_top_games_item_rank, place.rank)
                    else -> ""
                }
            }
        }
        val averages = findViewById<TextView>(R.id.reportGameAverages)
        viewModel.messageLive.observe(this) { items ->
            averages.text = items.joinToString("\n") { item ->
                val diff = item.diff?.let { getString(R.string.report_score_average_item_diff, it) }
                    ?: getString(R.string.report_score_average_item_diff_none)
                listOf(getString(item.game.titleRes), getString(R.string.report_score_average_item_score, item.score), diff).joinToString(" ")
            }
        }
        viewModel.hourlyGraphLive.observe(this) { showPlayTimes(it) }
        viewModel.results.observe(this) { groups ->
            val achievements = ArrayList(groups.flatMap { it.achievements })
            list.adapter = AchievementAdapter(1, achievements)
            findViewById<View>(R.id.noData).visibility = if (achievements.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The daily training's levels of the period's days, on its time axis, set up as the first
     * commit's UiUpdateTask (KIND_REPORT_UPDATE_CHART) does; the screen has no selection label.
     */
    private fun showLevels(payload: ReportObviViaLevelGraphData) {
        val lineChart = findViewById<LineChart>(R.id.reportLevelChart)
        val graphData = payload.graphData
        val widthDp = resources.configuration.screenWidthDp // 横幅
        @Suppress("UNCHECKED_CAST")
        lineChart.data = LineData(LineDataSet(graphData.entries as List<Entry>, "").apply {
            mode = LineDataSet.Mode.LINEAR // 直線
            color = ContextCompat.getColor(this@ReportActivity, R.color.secondary) // 線の色
            setDrawCircles(true) // 点を表示するか
            setDrawCircleHole(false) // 点の穴の有無
            setCircleColor(ContextCompat.getColor(this@ReportActivity, R.color.secondary)) // 点の色
            circleRadius = 4f // 点のサイズ
            setDrawFilled(false) // グラフを塗りつぶすか
            lineWidth = 2.5f // 線の太さ
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawValues(false) // 値を表示しない
        })
        lineChart.description = Description().apply { text = "" } // 説明文の表示有無
        lineChart.xAxis.apply {
            setDrawLabels(true)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            axisLineWidth = 2.0f
            axisMaximum = graphData.axisXMax
            axisMinimum = graphData.axisXMin
            axisLineColor = ContextCompat.getColor(this@ReportActivity, R.color.graph_axis_line)
            textSize = 16f
            textColor = ContextCompat.getColor(this@ReportActivity, R.color.text)
            yOffset = 14f
            valueFormatter = ChartValueFormatter(payload) // x 軸表示を自前実装する
        }
        lineChart.extraBottomOffset = 36f // グラフ下のパディング
        lineChart.axisLeft.apply {
            isInverted = true // y 値が大きくなるほど、小さくなる方向に下がっていくようにする.
            setDrawLabels(true)
            axisLineWidth = 2.0f
            axisMaximum = graphData.axisYMax
            axisMinimum = graphData.axisYMin
            textSize = if (widthDp < 600) 16f else 22f
            textColor = ContextCompat.getColor(this@ReportActivity, R.color.graph_axis_text)
            axisLineColor = ContextCompat.getColor(this@ReportActivity, R.color.graph_axis_line)
            gridColor = ContextCompat.getColor(this@ReportActivity, R.color.graph_axis_grid)
            xOffset = 12f
            valueFormatter = ReportValueFormatter(this@ReportActivity, 0)
        }
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.setDrawGridBackground(false)
        lineChart.isDragEnabled = false
        lineChart.setScaleXEnabled(false)
        lineChart.setScaleYEnabled(false)
        lineChart.invalidate()
    }

    /**
     * Each game category's average score (the previous period's beside it when it has plays), set
     * up as the first commit's ReportViewUpdater kind 5 does; the screen has no selection label.
     */
    private fun showGameTypeScores(rd: ReportGameTypeRadarChartData) {
        val chart = findViewById<RadarChart>(R.id.reportRadarChart)
        @Suppress("UNCHECKED_CAST")
        val curr = rd.currentEntries as List<RadarEntry>
        @Suppress("UNCHECKED_CAST")
        val prev = rd.previousEntries as List<RadarEntry>?
        chart.description.isEnabled = false
        chart.webLineWidth = 1.0f
        chart.webColor = ContextCompat.getColor(this, R.color.report_game_type_score_radar_chart_web_color)
        chart.webLineWidthInner = 1.0f
        chart.webColorInner = ContextCompat.getColor(this, R.color.report_game_type_score_radar_chart_web_color_inner)
        chart.webAlpha = 255
        chart.isRotationEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.TOP_INSIDE
        chart.xAxis.xOffset = 0f
        chart.xAxis.yOffset = 0f
        chart.xAxis.setDrawLabels(true)
        chart.xAxis.textSize = resources.getDimension(R.dimen.report_game_type_score_radar_chart_x_axis_text_size)
        chart.xAxis.textColor = ContextCompat.getColor(this, R.color.text)
        chart.xAxis.valueFormatter = ReportAxisFormatter(this, rd)
        chart.yAxis.setLabelCount(6, true)
        chart.yAxis.setDrawLabels(true)
        chart.yAxis.axisMinimum = rd.yAxisMinimum
        chart.yAxis.axisMaximum = rd.yAxisMaximum
        chart.yAxis.textColor = ContextCompat.getColor(this, R.color.text)
        // The legend only appears when there is a previous period to tell apart from the current one.
        chart.legend.isEnabled = prev != null
        chart.legend.form = Legend.LegendForm.LINE
        chart.legend.setDrawInside(true)
        chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        chart.legend.textSize = resources.getDimension(R.dimen.report_game_type_score_radar_chart_legend_text_size)
        chart.legend.textColor = ContextCompat.getColor(this, R.color.text)
        val currentDataSet = RadarDataSet(curr, getString(R.string.report_game_type_score_chart_legend_current)).apply {
            color = ContextCompat.getColor(this@ReportActivity, R.color.secondary)
            fillColor = ContextCompat.getColor(this@ReportActivity, R.color.secondary)
            setDrawFilled(true)
            fillAlpha = 200
            lineWidth = 2.0f
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawHighlightCircleEnabled(true)
            highlightCircleStrokeColor = ContextCompat.getColor(this@ReportActivity, R.color.secondary)
            highlightCircleStrokeWidth = 3.0f
        }
        val sets = if (prev == null) listOf(currentDataSet) else listOf(currentDataSet,
            RadarDataSet(prev, getString(R.string.report_game_type_score_chart_legend_previous)).apply {
                color = ContextCompat.getColor(this@ReportActivity, R.color.primary)
                setDrawFilled(true)
                fillAlpha = 0 // the previous period draws as an outline over the current fill
                lineWidth = 2.0f
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(false)
                setDrawHighlightCircleEnabled(true)
                highlightCircleStrokeColor = ContextCompat.getColor(this@ReportActivity, R.color.primary)
                highlightCircleStrokeWidth = 3.0f
            })
        chart.data = RadarData(sets).apply { setDrawValues(false) }
        chart.invalidate()
    }

    /**
     * The plays of each hour of the day, set up as the first commit's ReportViewUpdater kind 9
     * does; the screen has no selection label.
     */
    private fun showPlayTimes(data: BarGraphData) {
        val chart = findViewById<BarChart>(R.id.reportHourlyChart)
        @Suppress("UNCHECKED_CAST")
        val barEntries = data.entries as List<BarEntry>
        chart.data = BarData(BarDataSet(barEntries, "").apply {
            color = ContextCompat.getColor(this@ReportActivity, R.color.secondary)
            setDrawValues(false)
        })
        chart.description = Description().apply { text = "" }
        chart.xAxis.setDrawLabels(true)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.axisLineWidth = 2.0f
        chart.xAxis.axisLineColor = ContextCompat.getColor(this, R.color.graph_axis_line)
        chart.xAxis.textSize = 18.0f
        chart.xAxis.textColor = ContextCompat.getColor(this, R.color.text)
        chart.xAxis.yOffset = 14.0f
        chart.extraBottomOffset = 36.0f
        chart.xAxis.valueFormatter = ReportValueFormatter(this, 1)
        chart.axisLeft.setDrawLabels(true)
        chart.axisLeft.axisLineWidth = 2.0f
        // When every count is 5 or less the axis is pinned to 0-5; larger counts let the chart choose.
        if (barEntries.all { it.y <= 5.0f }) chart.axisLeft.axisMaximum = 5.0f else chart.axisLeft.resetAxisMaximum()
        chart.axisLeft.setLabelCount(5)
        chart.axisLeft.axisMinimum = 0.0f
        chart.axisLeft.textSize = 18.0f
        chart.axisLeft.textColor = ContextCompat.getColor(this, R.color.text)
        chart.axisLeft.axisLineColor = ContextCompat.getColor(this, R.color.graph_axis_line)
        chart.axisLeft.gridColor = ContextCompat.getColor(this, R.color.graph_axis_grid)
        chart.axisLeft.xOffset = 18.0f
        chart.axisLeft.valueFormatter = ReportValueFormatter(this, 2)
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.isDragEnabled = false
        chart.isScaleXEnabled = false
        chart.isScaleYEnabled = false
        chart.invalidate()
    }

    /** The extras that start this screen with [arguments]. */
    class Extra(private val arguments: ReportArguments) {
        val bundle: Bundle
            get() = Bundle().apply { putParcelable(delegatedProperties[0].name, arguments) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReportActivity::arguments)
    }
}
