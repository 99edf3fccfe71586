/*
 * Pushes report screen state into the views of ReportActivity, one kind of value per instance.
 * Each ReportViewUpdater is built with an integer kind. invoke casts the incoming value to the
 * type that kind expects and routes it to a helper: text and visibility setters for the
 * daily-games and term sections, list builders that inflate rows for top games, average scores and
 * achievements, a dialog launcher, and inline setup of the radar and bar charts. List builders
 * clear their container before adding rows, so a repeated call replaces the rows rather than
 * appending to them. Every helper reads and writes activity.binding, so calls must come after the
 * binding exists and on the UI thread.
 */
package app.report

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.achievement.ClickAdapter
import app.achievement.ClickDispatcher
import app.dialog.ReportDialog
import app.geometry.AchievementDto
import app.geometry.BarGraphData
import app.overlay.UiUpdateTask
import app.report2.DiffStatus
import app.report2.RankedGame
import app.report2.ReportAchievementItem
import app.report2.ReportObviViaLevelGraphData
import app.report2.ReportGameAverageScoreItem
import app.report2.ReportGameTypeRadarChartData
import app.report2.ReportPeriod
import app.report2.UnrankedEntry
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.report.ReportActivity
import info.velreto.braintraining.ui.report.view.ReportAchievementView
import info.velreto.braintraining.ui.report.view.ReportGameAverageScoreView
import info.velreto.braintraining.ui.report.view.ReportTopGameView
import sound.SoundPlayer

/**
 * Acts as a callback taking one nullable value, where kind decides both the expected type of that
 * value and the views it updates. A value of another type makes the cast in invoke throw
 * ClassCastException. The shared helpers branch on kind again: showScoreText called for kind 13
 * writes the term title, for example, while for kind 14 it writes the term period.
 */
class ReportViewUpdater(private val activity: ReportActivity, private val kind: Int) : Function1<Any?, Unit> {

    /**
     * Kind 10 turns the period into the screen title, and the only other caller, kind 2, writes
     * the compared-with label of the daily-games section. A null period leaves the current text
     * untouched in both cases.
     */
    private fun showPeriodLabel(period: ReportPeriod?) {
        if (kind == 10) {
            if (period != null) {
                // The when is used as an expression over the enum, so the compiler requires a
                // branch here for every ReportPeriod value.
                val resId = when (period) {
                    ReportPeriod.WEEKLY -> R.string.report_title_weekly
                    ReportPeriod.MONTHLY -> R.string.report_title_monthly
                }
                activity.binding.titleView.text = activity.getString(resId)
            }
            return
        }
        if (period != null) {
            val resId = when (period) {
                ReportPeriod.WEEKLY -> R.string.report_daily_games_compared_week_label
                ReportPeriod.MONTHLY -> R.string.report_daily_games_compared_month_label
            }
            activity.binding.obviViaSection.comparedLabel.text = activity.getString(resId)
        }
    }

    /**
     * Kind 1 fills the level average, kind 3 the level-average difference, kind 13 the term title
     * and kind 14 the term period. Any kind that invoke does not match explicitly ends on the
     * completion-rate line. For kinds 1 and 3 a null value switches to a dedicated none string
     * instead of formatting null. Kind 3 reuses the level-average format for a present value but
     * has its own none string. Kinds 13 and 14 set the text directly, so a null value there leaves
     * the view empty.
     */
    private fun showScoreText(value: String?) {
        if (kind == 1) {
            if (value != null) {
                activity.binding.obviViaSection.levelAverageValue.text = activity.getString(R.string.report_daily_games_level_average_value, value)
            } else {
                activity.binding.obviViaSection.levelAverageValue.text = activity.getString(R.string.report_daily_games_level_average_value_none)
            }
            return
        }
        if (kind == 3) {
            if (value != null) {
                activity.binding.obviViaSection.levelAverageDiffValue.text = activity.getString(R.string.report_daily_games_level_average_value, value)
            } else {
                activity.binding.obviViaSection.levelAverageDiffValue.text = activity.getString(R.string.report_daily_games_level_average_diff_value_none)
            }
            return
        }
        if (kind == 13) {
            activity.binding.termSection.termTitle.text = value
            return
        }
        if (kind == 14) {
            activity.binding.termSection.termPeriod.text = value
            return
        }
        
        // This line is reached only by kinds outside 0 to 19, through the else branch of invoke,
        // and the value is formatted as given.
        activity.binding.obviViaSection.completionRateValue.text = activity.getString(R.string.report_daily_games_completion_rate_value, value)
    }

    /**
     * Kind 18 also switches the section between its content and a no-data view. Only an exact 0
     * hides the content, so null or any other count shows it. Example: 0 shows noData, while 5
     * shows wrapperInner with completionDaysValue formatted from 5. Kind 19 only writes the
     * continuous-days text and never changes visibility.
     */
    private fun showCompletionDays(days: Int?) {
        if (kind == 18) {
            if (days != null && days == 0) {
                activity.binding.obviViaSection.wrapperInner.visibility = View.GONE
                activity.binding.obviViaSection.noData.visibility = View.VISIBLE
            } else {
                activity.binding.obviViaSection.wrapperInner.visibility = View.VISIBLE
                activity.binding.obviViaSection.noData.visibility = View.GONE
                activity.binding.obviViaSection.completionDaysValue.text = activity.getString(R.string.report_daily_games_completion_days_value, days)
            }
            return
        }
        
        activity.binding.obviViaSection.continuousDaysValue.text = activity.getString(R.string.report_daily_games_completion_days_value, days)
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden view gives up its space in the layout.
     * Kind 0 drives the completion-rate image, kind 15 the previous button, and the remaining
     * caller, kind 16, the next button.
     */
    private fun applyVisibility(visible: Boolean) {
        if (kind == 0) {
            activity.binding.obviViaSection.completionRateValueImage.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }
        if (kind == 15) {
            activity.binding.termSection.previousButton.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }
        activity.binding.termSection.nextButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Kinds 6, 7 and 8 replace the rows of an on-screen container. The remaining caller, kind 11,
     * opens a ReportDialog with the list instead.
     */
    private fun showItems(items: List<*>) {
        if (kind == 7) {
            // all returns true for an empty list. So both an empty list and a list holding only
            // UnrankedEntry items show the no-data view. Example: [UnrankedEntry, UnrankedEntry]
            // shows noData, but [RankedGame, UnrankedEntry] builds both rows.
            if (items.all { item -> item is UnrankedEntry }) {
                activity.binding.topGamesSection.items.visibility = View.GONE
                activity.binding.topGamesSection.noData.visibility = View.VISIBLE
            } else {
                activity.binding.topGamesSection.items.visibility = View.VISIBLE
                activity.binding.topGamesSection.noData.visibility = View.GONE
                val container = activity.binding.topGamesSection.items
                val inflater = activity.layoutInflater
                // Clearing first stops repeated updates from stacking duplicate rows. Each bind
                // call adds its own row, because inflate is called with attachToRoot false.
                container.removeAllViews()
                for (item in items) {
                    // The when has no else branch, so elements of any other type are skipped
                    // without a row.
                    when (item) {
                        is RankedGame -> {
                            val view = inflater.inflate(R.layout.report_top_games_item_game, container, false)
                            bind(view, item, container)
                        }
                        is UnrankedEntry -> {
                            val view = inflater.inflate(R.layout.report_top_games_item_none, container, false)
                            bind(view, item, container)
                        }
                    }
                }
            }
            return
        }
        
        if (kind == 6) {
            if (items.isEmpty()) {
                activity.binding.gameAverageScoreSection.items.visibility = View.GONE
                activity.binding.gameAverageScoreSection.noData.visibility = View.VISIBLE
            } else {
                activity.binding.gameAverageScoreSection.items.visibility = View.VISIBLE
                activity.binding.gameAverageScoreSection.noData.visibility = View.GONE
                val container = activity.binding.gameAverageScoreSection.items
                val inflater = activity.layoutInflater
                container.removeAllViews()
                // The list cast itself checks no elements, so the element type is only checked as
                // each item is used.
                for (item in items as List<ReportGameAverageScoreItem>) {
                    val view = inflater.inflate(R.layout.report_game_average_score_item, container, false)
                    bind(view, item, container)
                }
            }
            return
        }
        
        if (kind == 8) {
            // An empty list hides both the achievement section and its separator. The rows are
            // still rebuilt below, so the container is emptied in that case too.
            activity.binding.achievementSection.root.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            activity.binding.separatorAchievement.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            val container = activity.binding.achievementSection.items
            val inflater = activity.layoutInflater
            // One dispatcher is shared by every row built in this pass and passed to each row's
            // ClickAdapter.
            val dispatcher = ClickDispatcher(activity.viewModel, 13)
            humanHandler(items as List<ReportAchievementItem>, container, inflater, dispatcher)
            return
        }
        
        // This is the path for kind 11. The list reaches a new ReportDialog through its arguments
        // under the key achievements, and the dialog is shown with the class simple name as
        // fragment tag. Each call shows another dialog instance.
        val achievements = items as List<AchievementDto>
        val bundle = Bundle().apply {
            putParcelableArray("achievements", achievements.toTypedArray())
        }
        val dialog = ReportDialog().apply {
            arguments = bundle
        }
        dialog.show(activity.supportFragmentManager, ReportDialog::class.java.simpleName)
    }

    /**
     * Dispatches on kind, casting p1 to the type that kind expects. Several kinds share one
     * helper, which then branches on kind again. Kinds 4, 5, 9, 12 and 17 are handled inline.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> applyVisibility(p1 as Boolean)
            1 -> showScoreText(p1 as String?)
            2 -> showPeriodLabel(p1 as ReportPeriod?)
            3 -> showScoreText(p1 as String?)
            4 -> {
                if (p1 != null) {
                    // A null status leaves the colour of the difference text as it was.
                    val diffStatus = p1 as DiffStatus
                    // Colors follow the declaration order of the status values.
                    val cc = when (diffStatus.ordinal) {
                        0 -> R.color.report_average_score_diff_minus_text
                        1 -> R.color.secondary
                        2 -> R.color.text
                        else -> throw NoWhenBranchMatchedException()
                    }
                    
                    // This colours the same view that kind 3 fills with text, so those two kinds
                    // together produce one styled value.
                    activity.binding.obviViaSection.levelAverageDiffValue.setTextColor(ContextCompat.getColor(activity, cc))
                }
            }
            5 -> run {
                // The chart data carries its own optional highlight. The floating label is shown
                // and positioned only when a highlight is set, and hidden otherwise.
                val rd = p1 as ReportGameTypeRadarChartData
                val highlight = rd.highlight
                activity.binding.gameTypeScoreSection.selectedLabelArea.visibility = if (highlight != null) View.VISIBLE else View.GONE
                if (highlight != null) {
                    // highlight.x is truncated and used as an index into gameTypes, so it must
                    // fall within that list's bounds or the lookup throws.
                    activity.binding.gameTypeScoreSection.selectedGameType.text = activity.getString(rd.gameTypes[highlight.x.toInt()].titleRes)
                    activity.binding.gameTypeScoreSection.selectedScore.text = activity.getString(R.string.report_game_type_score_chart_selected_score, com.bumptech.glide.d_2.u(highlight.y.toInt()))
                    val hv = activity.binding.gameTypeScoreSection.selectedLabel
                    val layoutParams = hv.layoutParams as FrameLayout.LayoutParams
                    val containerWidth = activity.binding.gameTypeScoreSection.radarChart.width
                    // Centres the label on the highlighted point and clamps it to the chart width.
                    // Example with label width 200 and chart width 1000: xPx 50 gives 50 - 100 <
                    // 0, so marginStart is 0. xPx 950 gives 950 + 100 > 1000, so marginStart is
                    // 800. xPx 500 gives 400. width / 2 is integer division, so an odd width
                    // rounds down.
                    if (highlight.xPx - layoutParams.width / 2 < 0f) {
                        layoutParams.marginStart = 0
                    } else if (highlight.xPx + layoutParams.width / 2 > containerWidth) {
                        layoutParams.marginStart = activity.binding.gameTypeScoreSection.radarChart.width - layoutParams.width
                    } else {
                        layoutParams.marginStart = highlight.xPx.toInt() - layoutParams.width / 2
                    }
                    val containerHeight = activity.binding.gameTypeScoreSection.radarChart.height
                    val gap = activity.resources.getDimensionPixelSize(R.dimen.report_game_type_score_radar_chart_selected_label_margin_vertical)
                    // Places the label gap pixels below the point unless it would run past the
                    // chart bottom, in which case it goes gap pixels above. Example with gap 10,
                    // label height 60 and chart height 1000: yPx 950 gives 1020 > 1000, so
                    // topMargin is 880. yPx 300 gives topMargin 310.
                    if (highlight.yPx + gap + layoutParams.height > containerHeight) {
                        layoutParams.topMargin = highlight.yPx.toInt() - gap - layoutParams.height
                    } else {
                        layoutParams.topMargin = highlight.yPx.toInt() + gap
                    }
                    // Reassigning layoutParams is what makes the view lay out again with the
                    // changed margins.
                    hv.layoutParams = layoutParams
                }
                
                val curr = rd.currentEntries
                val prev = rd.previousEntries
                // The no-data view replaces the chart only when the current series is empty and
                // the previous series is absent or empty. The label handling above has already run
                // by this point.
                if (curr.isEmpty() && (prev == null || prev.isEmpty())) {
                    activity.binding.gameTypeScoreSection.radarChart.visibility = View.GONE
                    activity.binding.gameTypeScoreSection.noData.visibility = View.VISIBLE
                    return@run
                }
                
                activity.binding.gameTypeScoreSection.radarChart.visibility = View.VISIBLE
                activity.binding.gameTypeScoreSection.noData.visibility = View.GONE
                
                val chart = activity.binding.gameTypeScoreSection.radarChart
                // Chart styling is reapplied on every update, so each call leaves the chart
                // configured the same way whatever earlier calls did.
                chart.description.isEnabled = false
                chart.webLineWidth = 1.0f
                chart.webColor = ContextCompat.getColor(activity, R.color.report_game_type_score_radar_chart_web_color)
                chart.webLineWidthInner = 1.0f
                chart.webColorInner = ContextCompat.getColor(activity, R.color.report_game_type_score_radar_chart_web_color_inner)
                chart.webAlpha = 255
                chart.isRotationEnabled = false
                chart.xAxis.position = XAxis.XAxisPosition.TOP_INSIDE
                chart.xAxis.xOffset = 0f
                chart.xAxis.yOffset = 0f
                chart.xAxis.setDrawLabels(true)
                chart.xAxis.textSize = activity.resources.getDimension(R.dimen.report_game_type_score_radar_chart_x_axis_text_size)
                chart.xAxis.textColor = ContextCompat.getColor(activity, R.color.text)
                chart.xAxis.valueFormatter = ReportAxisFormatter(activity, rd)
                // Forcing six labels spreads them evenly between rd.yAxisMinimum and
                // rd.yAxisMaximum. Both limits are set explicitly, so the scale does not follow
                // the data.
                chart.yAxis.setLabelCount(6, true)
                chart.yAxis.setDrawLabels(true)
                chart.yAxis.axisMinimum = rd.yAxisMinimum
                chart.yAxis.axisMaximum = rd.yAxisMaximum
                chart.yAxis.textColor = ContextCompat.getColor(activity, R.color.text)
                // The legend appears only when there is a previous series to tell apart from the
                // current one.
                chart.legend.isEnabled = prev != null
                chart.legend.form = Legend.LegendForm.LINE
                chart.legend.setDrawInside(true)
                chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                chart.legend.textSize = activity.resources.getDimension(R.dimen.report_game_type_score_radar_chart_legend_text_size)
                chart.legend.textColor = ContextCompat.getColor(activity, R.color.text)
                
                val currentDataSet = RadarDataSet(curr, activity.getString(R.string.report_game_type_score_chart_legend_current))
                currentDataSet.color = ContextCompat.getColor(activity, R.color.secondary)
                currentDataSet.fillColor = ContextCompat.getColor(activity, R.color.secondary)
                currentDataSet.setDrawFilled(true)
                currentDataSet.fillAlpha = 200
                currentDataSet.lineWidth = 2.0f
                currentDataSet.setDrawHorizontalHighlightIndicator(false)
                currentDataSet.setDrawVerticalHighlightIndicator(false)
                currentDataSet.setDrawHighlightCircleEnabled(true)
                currentDataSet.highlightCircleStrokeColor = ContextCompat.getColor(activity, R.color.secondary)
                currentDataSet.highlightCircleStrokeWidth = 3.0f
                
                // A null previous series yields a single data set. Otherwise the previous series
                // is drawn as an outline in the primary colour: fillAlpha 0 makes its fill
                // transparent even though setDrawFilled is true.
                val sets = if (prev == null) {
                    listOf(currentDataSet)
                } else {
                    val prevDataSet = RadarDataSet(prev, activity.getString(R.string.report_game_type_score_chart_legend_previous))
                    prevDataSet.color = ContextCompat.getColor(activity, R.color.primary)
                    prevDataSet.setDrawFilled(true)
                    prevDataSet.fillAlpha = 0
                    prevDataSet.lineWidth = 2.0f
                    prevDataSet.setDrawHorizontalHighlightIndicator(false)
                    prevDataSet.setDrawVerticalHighlightIndicator(false)
                    prevDataSet.setDrawHighlightCircleEnabled(true)
                    prevDataSet.highlightCircleStrokeColor = ContextCompat.getColor(activity, R.color.primary)
                    prevDataSet.highlightCircleStrokeWidth = 3.0f
                    listOf(currentDataSet, prevDataSet)
                }
                
                val chart2 = activity.binding.gameTypeScoreSection.radarChart
                val graphData = RadarData(sets)
                graphData.setDrawValues(false)
                chart2.data = graphData
                // The listener is attached on every update. highlightValue with callListener false
                // then restores the selection without firing ReportChartCallbacks, so redrawing
                // from state raises no new selection event. invalidate triggers the redraw with
                // the new data and settings.
                chart.setOnChartValueSelectedListener(ReportChartCallbacks(activity, 1))
                chart.highlightValue(highlight, false)
                chart.invalidate()
            }
            6 -> showItems(p1 as List<*>)
            7 -> showItems(p1 as List<*>)
            8 -> showItems(p1 as List<*>)
            9 -> run {
                // This is the bar-chart counterpart of kind 5. The label, the no-data check and
                // the chart setup run in the same order, but the label is pinned to the top edge
                // of the graph.
                val tmpHighlight = p1 as BarGraphData
                val highlight = tmpHighlight.highlight
                activity.binding.playTimeZoneSection.selectedLabelArea.visibility = if (highlight != null) View.VISIBLE else View.GONE
                if (highlight != null) {
                    // highlight.x and highlight.y are truncated to Int before formatting, so an x
                    // of 13.7 is shown as 13.
                    activity.binding.playTimeZoneSection.selectedTimeZone.text = activity.getString(R.string.report_play_time_zone_graph_selected_time_zone, highlight.x.toInt())
                    activity.binding.playTimeZoneSection.selectedCount.text = activity.getString(R.string.report_play_time_zone_graph_selected_count, highlight.y.toInt())
                    val hv = activity.binding.playTimeZoneSection.selectedLabel
                    val layoutParams = hv.layoutParams as FrameLayout.LayoutParams
                    val containerWidth = activity.binding.playTimeZoneSection.graph.width
                    // Same horizontal clamping as the radar label, measured against the bar graph
                    // width instead.
                    if (highlight.xPx - layoutParams.width / 2 < 0f) {
                        layoutParams.marginStart = 0
                    } else if (highlight.xPx + layoutParams.width / 2 > containerWidth) {
                        layoutParams.marginStart = activity.binding.playTimeZoneSection.graph.width - layoutParams.width
                    } else {
                        layoutParams.marginStart = highlight.xPx.toInt() - layoutParams.width / 2
                    }
                    layoutParams.topMargin = 0
                    hv.layoutParams = layoutParams
                }
                
                val barEntries = tmpHighlight.entries
                // The graph is hidden when every bar is zero. It is also hidden when there are no
                // entries at all, since all is true for an empty list.
                if (barEntries.all { entry -> entry.y == 0.0f }) {
                    activity.binding.playTimeZoneSection.noData.visibility = View.VISIBLE
                    activity.binding.playTimeZoneSection.graph.visibility = View.GONE
                    return@run
                }
                
                activity.binding.playTimeZoneSection.noData.visibility = View.GONE
                activity.binding.playTimeZoneSection.graph.visibility = View.VISIBLE
                
                val chart = activity.binding.playTimeZoneSection.graph
                val newDataSet = BarDataSet(barEntries, "")
                newDataSet.color = ContextCompat.getColor(activity, R.color.secondary)
                newDataSet.setDrawValues(false)
                val barData = BarData(newDataSet)
                chart.data = barData
                val d = Description().apply {
                    text = ""
                }
                chart.description = d
                chart.xAxis.setDrawLabels(true)
                chart.xAxis.setDrawGridLines(false)
                chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                chart.xAxis.axisLineWidth = 2.0f
                chart.xAxis.axisLineColor = ContextCompat.getColor(activity, R.color.graph_axis_line)
                chart.xAxis.textSize = 18.0f
                chart.xAxis.textColor = ContextCompat.getColor(activity, R.color.text)
                // The x labels are pushed down by yOffset, and extraBottomOffset adds room below
                // the chart so those lowered labels still fit.
                chart.xAxis.yOffset = 14.0f
                chart.extraBottomOffset = 36.0f
                chart.xAxis.valueFormatter = ReportValueFormatter(activity, 1)
                chart.axisLeft.setDrawLabels(true)
                chart.axisLeft.axisLineWidth = 2.0f
                // A fixed axis from 0 to 5 keeps small counts from stretching to the full height,
                // while larger values let the chart pick its own maximum. Example: a highest bar
                // of 3 gives an axis to 5, and a highest bar of 7 gives an automatic maximum.
                // resetAxisMaximum is needed because an earlier update may have fixed the maximum
                // at 5.
                if (barEntries.all { entry -> entry.y <= 5.0f }) {
                    chart.axisLeft.axisMaximum = 5.0f
                } else {
                    chart.axisLeft.resetAxisMaximum()
                }
                chart.axisLeft.setLabelCount(5)
                chart.axisLeft.axisMinimum = 0.0f
                chart.axisLeft.textSize = 18.0f
                chart.axisLeft.textColor = ContextCompat.getColor(activity, R.color.text)
                chart.axisLeft.axisLineColor = ContextCompat.getColor(activity, R.color.graph_axis_line)
                chart.axisLeft.gridColor = ContextCompat.getColor(activity, R.color.graph_axis_grid)
                chart.axisLeft.xOffset = 18.0f
                chart.axisLeft.valueFormatter = ReportValueFormatter(activity, 2)
                chart.axisRight.isEnabled = false
                chart.legend.isEnabled = false
                chart.setDrawGridBackground(false)
                // Dragging and scaling in both directions are off, so the view stays fixed, and
                // selection changes reach the activity through ReportChartCallbacks.
                chart.isDragEnabled = false
                chart.isScaleXEnabled = false
                chart.isScaleYEnabled = false
                val callbacks = ReportChartCallbacks(activity, 2)
                chart.setOnChartValueSelectedListener(callbacks)
                // As with the radar chart, restoring the highlight here does not call the
                // listener.
                chart.highlightValue(highlight, false)
                chart.invalidate()
            }
            10 -> showPeriodLabel(p1 as ReportPeriod?)
            11 -> showItems(p1 as List<*>)
            12 -> {
                // Plays the button sound. The value held by activity.soundPlayer must be a
                // SoundPlayer, or the cast throws.
                val soundPlayer = activity.soundPlayer.value as SoundPlayer
                soundPlayer.playButton()
            }
            13 -> showScoreText(p1 as String?)
            14 -> showScoreText(p1 as String?)
            15 -> applyVisibility(p1 as Boolean)
            16 -> applyVisibility(p1 as Boolean)
            17 -> {
                val levelGraphData = p1 as ReportObviViaLevelGraphData
                val binding = activity.binding
                // The level graph is not drawn here. A UiUpdateTask is posted to the root layout,
                // so the work runs later on the UI thread rather than inside this call.
                val uiUpdateTask = UiUpdateTask(activity, levelGraphData, 4)
                binding.rootLayout.post(uiUpdateTask)
            }
            18 -> showCompletionDays(p1 as Int?)
            19 -> showCompletionDays(p1 as Int?)
            else -> showScoreText(p1 as String?)
        }
    }
    
    /**
     * Fills one average-score row and appends it to the container. The comparison label picks week
     * or month from the ordinal of diffType. A missing diff shows the none string in normal weight
     * and the default text colour. A present diff is formatted, coloured by the ordinal of
     * diffStatus and made bold.
     */
    private fun bind(view: View, item: ReportGameAverageScoreItem, container: ReportGameAverageScoreView) {
        val diffLabel = view.findView<TextView>(R.id.diffLabel)
        view.findView<TextView>(R.id.diffLabelPostfix)
        view.findView<TextView>(R.id.diffLabelPrefix)
        val diffValue = view.findView<TextView>(R.id.diffValue)
        val gameName = view.findView<TextView>(R.id.gameName)
        val icon = view.findView<AppCompatImageView>(com.vungle.ads.R.id.icon)
        val progressBar = view.findView<ProgressBar>(R.id.progressBar)
        val score = view.findView<TextView>(R.id.score)
        val scoreRank = view.findView<AppCompatImageView>(R.id.scoreRank)
        val layout = view as ConstraintLayout
        val imageLoader = Glide.with(container.context)
        imageLoader.load(item.game.iconRes).into(icon)
        gameName.setText(container.context.getString(item.game.titleRes))
        score.setText(container.context.getString(R.string.report_score_average_item_score, item.score))
        scoreRank.setImageResource(item.scoreRank.imageRes)
        when (item.diffType.ordinal) {
            0 -> diffLabel.setText(container.context.getString(R.string.report_daily_games_compared_week_label))
            1 -> diffLabel.setText(container.context.getString(R.string.report_daily_games_compared_month_label))
            else -> throw NoWhenBranchMatchedException()
        }
        if (item.diff == null) {
            diffValue.setText(container.context.getString(R.string.report_score_average_item_diff_none))
            diffValue.setTextColor(ContextCompat.getColor(container.context, R.color.text))
            diffValue.setTypeface(diffValue.typeface, Typeface.NORMAL)
        } else {
            diffValue.setText(container.context.getString(R.string.report_score_average_item_diff, item.diff))
            // Colors follow the declaration order of the status values.
            diffValue.setTextColor(ContextCompat.getColor(container.context, when (item.diffStatus.ordinal) {
                0 -> R.color.secondary
                1 -> R.color.report_average_score_diff_minus_text
                2 -> R.color.text
                else -> throw NoWhenBranchMatchedException()
            }))
            diffValue.setTypeface(diffValue.typeface, Typeface.BOLD)
        }
        // scorePercent goes straight to the progress bar, which clamps it to the bar's range.
        progressBar.setProgress(item.scorePercent)
        container.addView(layout)
    }
    
    /**
     * Fills a row that has a rank but no game. Ranks 1 to 3 get a ranking image, any other rank
     * clears the image, and the rank number is always written as text. Example: rank 2 shows
     * ranking2, while rank 5 shows no image and only the text for 5.
     */
    private fun bind(view: View, entry: UnrankedEntry, container: ReportTopGameView) {
        view.findView<TextView>(R.id.count)
        view.findView<TextView>(R.id.gameName)
        view.findView<AppCompatImageView>(com.vungle.ads.R.id.icon)
        val rank = view.findView<TextView>(R.id.rank)
        val rankImage = view.findView<AppCompatImageView>(R.id.rankImage)
        val layout = view as ConstraintLayout
        when (entry.rank) {
            1 -> rankImage.setImageResource(R.drawable.ranking1)
            2 -> rankImage.setImageResource(R.drawable.ranking2)
            3 -> rankImage.setImageResource(R.drawable.ranking3)
            else -> rankImage.setImageDrawable(null)
        }
        val str = container.context.getString(R.string.report_top_games_item_rank, entry.rank)
        rank.setText(str)
        container.addView(layout)
    }
    
    /**
     * Uses the same rank handling as the UnrankedEntry row, then adds the game's icon, title and
     * play count. The row is appended only after it is filled.
     */
    private fun bind(view: View, entry: RankedGame, container: ReportTopGameView) {
        val count = view.findView<TextView>(R.id.count)
        val gameName = view.findView<TextView>(R.id.gameName)
        val iconView = view.findView<AppCompatImageView>(com.vungle.ads.R.id.icon)
        val rank = view.findView<TextView>(R.id.rank)
        val rankImage = view.findView<AppCompatImageView>(R.id.rankImage)
        val layout = view as ConstraintLayout
        when (entry.rank) {
            1 -> rankImage.setImageResource(R.drawable.ranking1)
            2 -> rankImage.setImageResource(R.drawable.ranking2)
            3 -> rankImage.setImageResource(R.drawable.ranking3)
            else -> rankImage.setImageDrawable(null)
        }
        val str = container.context.getString(R.string.report_top_games_item_rank, entry.rank)
        rank.setText(str)
        val imageLoader = Glide.with(container.context)
        imageLoader.load(entry.game.iconRes).into(iconView)
        gameName.setText(container.context.getString(entry.game.titleRes))
        count.setText(container.context.getString(R.string.report_top_games_item_game_count, entry.count))
        container.addView(layout)
    }
    
    /**
     * Rebuilds the achievement rows. The container is cleared, then each item gets a freshly
     * inflated row with its game, up to three badges and a click handler.
     */
    private fun humanHandler(
        items: List<ReportAchievementItem>,
        container: ReportAchievementView,
        inflater: LayoutInflater,
        dispatcher: ClickDispatcher
    ) {
        container.removeAllViews()
        for (item in items) {
            val frameLayout = inflater.inflate(R.layout.report_achievement_item, container, false)
            val badgeCount = frameLayout.findView<TextView>(R.id.badgeMore)
            val badgeContainer = frameLayout.findView<LinearLayoutCompat>(R.id.badges)
            val gameName = frameLayout.findView<TextView>(R.id.gameName)
            val icon = frameLayout.findView<AppCompatImageView>(com.vungle.ads.R.id.icon)
            val frame = frameLayout as FrameLayout
            val game = item.game
            // An item without a game is shown with the daily-games icon and title.
            if (game == null) {
                val imageLoader = Glide.with(container)
                imageLoader.load(R.drawable.ic_daily_games).into(icon)
                gameName.setText(container.context.getString(R.string.achievement_item_achievement_daily_games))
            } else {
                val loader = Glide.with(container)
                loader.load(game.iconRes).into(icon)
                gameName.setText(container.context.getString(game.titleRes))
            }
            badgeContainer.removeAllViews()
            val size = container.resources.getDimensionPixelSize(R.dimen.report_achievements_item_badge_size)
            val marginStart = container.resources.getDimensionPixelSize(R.dimen.report_achievements_item_badge_margin_start)
            val achievements = item.achievements
            var idx = 0
            // Only the first three achievements become badges. Each badge after the first gets the
            // start margin, so the first sits flush. Example: five achievements give three badges
            // and a more label showing 2.
            for (achievement in achievements.take(3)) {
                val imageView = AppCompatImageView(container.context, null)
                val params = LinearLayoutCompat.LayoutParams(size, size)
                if (idx > 0) {
                    params.marginStart = marginStart
                }
                imageView.layoutParams = params
                Glide.with(container).load(achievement.rank.imageRes).into(imageView)
                badgeContainer.addView(imageView)
                idx++
            }
            // With three or fewer achievements the more label is INVISIBLE rather than GONE, so it
            // still keeps its space in the layout.
            if (achievements.size > 3) {
                badgeCount.visibility = View.VISIBLE
                badgeCount.setText(container.context.getString(R.string.report_achievements_item_badge_more, achievements.size - 3))
            } else {
                badgeCount.visibility = View.INVISIBLE
            }
            // Each row's ClickAdapter carries its own item together with the shared dispatcher.
            frame.setOnClickListener(ClickAdapter(13, dispatcher, item))
            container.addView(frame)
        }
    }

    // Looks up a required child view and fails the way generated view bindings do.
    private fun <T : View> View.findView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
