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
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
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
 * The report screen (issue 14) of the period that starts on the day its arguments name (a week, or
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

    /** The daily training's levels of the period's days, on its time axis. */
    private fun showLevels(data: ReportObviViaLevelGraphData) {
        val chart = findViewById<LineChart>(R.id.reportLevelChart)
        val graph = data.graphData
        @Suppress("UNCHECKED_CAST")
        chart.data = LineData(LineDataSet(graph.entries as List<Entry>, ""))
        chart.xAxis.axisMinimum = graph.axisXMin
        chart.xAxis.axisMaximum = graph.axisXMax
        chart.axisLeft.axisMinimum = graph.axisYMin
        chart.axisLeft.axisMaximum = graph.axisYMax
        chart.axisLeft.valueFormatter = ReportValueFormatter(this, 0)
        chart.legend.isEnabled = false
        chart.invalidate()
    }

    /** Each game category's average score (the previous period's beside it when it has plays). */
    private fun showGameTypeScores(data: ReportGameTypeRadarChartData) {
        val chart = findViewById<RadarChart>(R.id.reportRadarChart)
        @Suppress("UNCHECKED_CAST")
        val sets = mutableListOf<IRadarDataSet>(
            RadarDataSet(data.currentEntries as List<RadarEntry>, getString(R.string.report_game_type_score_chart_legend_current)))
        data.previousEntries?.let {
            @Suppress("UNCHECKED_CAST")
            sets.add(RadarDataSet(it as List<RadarEntry>, getString(R.string.report_game_type_score_chart_legend_previous)))
        }
        chart.xAxis.valueFormatter = ReportAxisFormatter(this, data)
        chart.yAxis.axisMinimum = data.yAxisMinimum
        chart.yAxis.axisMaximum = data.yAxisMaximum
        chart.legend.isEnabled = data.previousEntries != null
        chart.data = RadarData(sets)
        chart.invalidate()
    }

    /** The plays of each hour of the day. */
    private fun showPlayTimes(data: BarGraphData) {
        val chart = findViewById<BarChart>(R.id.reportHourlyChart)
        @Suppress("UNCHECKED_CAST")
        chart.data = BarData(BarDataSet(data.entries as List<BarEntry>, ""))
        // The hours and the numbers of plays on the axes (ReportViewUpdater's hourly chart).
        chart.xAxis.valueFormatter = ReportValueFormatter(this, 1)
        chart.axisLeft.valueFormatter = ReportValueFormatter(this, 2)
        chart.axisLeft.axisMinimum = 0f
        chart.legend.isEnabled = false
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
