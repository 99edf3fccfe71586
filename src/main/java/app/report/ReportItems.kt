package app.report

import app.constant.GameCategory
import app.constant.GameInfo
import app.constant.TrophyTier
import app.report2.DiffStatus
import app.report2.ReportPeriod
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarEntry
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The report's figures as StatsChartLoader builds them, with the parameter names it passes
 * (Kotlin cannot name the parameters of the Java classes they make). None has a highlight yet:
 * a chart's touch sets that.
 */

fun ReportObviViaLevelGraphData(mode: ReportPeriod, graphData: app.geometry.LineGraphData) =
    app.report2.ReportObviViaLevelGraphData(mode, graphData)

/** A line graph over time: x from [minTimestamp] to [maxTimestamp], y from [min] to [max]. */
fun LineGraphData(values: List<Entry>, min: Float, max: Float, minTimestamp: Float, maxTimestamp: Float) =
    app.geometry.LineGraphData(values, min, max, minTimestamp, maxTimestamp, null)

fun BarGraphData(values: List<BarEntry>) = app.geometry.BarGraphData(values, null, null, null, null, null)

fun ReportGameTypeRadarChartData(
    gameTypes: List<GameCategory>,
    gameTypeEntries: List<RadarEntry>,
    previousGameTypeEntries: List<RadarEntry>?,
    yAxisMinimum: Float,
    yAxisMaximum: Float,
) = app.report2.ReportGameTypeRadarChartData(gameTypes, gameTypeEntries, previousGameTypeEntries, yAxisMinimum, yAxisMaximum, null)

fun ReportGameAverageScoreItem(
    game: GameInfo,
    score: String,
    position: TrophyTier,
    diff: String?,
    diffStatus: DiffStatus,
    mode: ReportPeriod,
    ratio: Int,
) = app.report2.ReportGameAverageScoreItem(game, score, position, diff, diffStatus, mode, ratio)

/** A place of the most played games: [position] (ties share one), the game and its play count [rate]. */
fun RankedGame(position: Int, game: GameInfo, rate: Int) = app.report2.RankedGame(position, game, rate)

/** A place of the most played games that no game fills. */
fun UnrankedEntry(position: Int) = app.report2.UnrankedEntry(position)

/** A figure as the report shows it: rounded to one decimal, without a trailing ".0" (42.857 is "42.9", 3.0 is "3"). */
fun formatDecimal(value: Float): String =
    BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
