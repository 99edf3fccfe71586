/*
 * Renders the achievement screen as a list of mixed rows, mapping each ListItem subtype to a
 * numeric view type, a layout binding and a view holder class. getItemViewType and
 * onCreateViewHolder must agree on the same codes 0 to 5. onBindViewHolder fills a row only when
 * the holder class and the item class form the expected pair. The level-graph row configures a
 * line chart and positions a selection dot and label from pixel coordinates. Taps on buttons, the
 * chart, the report link and section rows are passed back through the constructor callbacks, and
 * the owner replaces items and then calls refresh.
 */
package app.achievement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.util.pxToDp
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import databinding.AchievementItemAchievementBinding
import databinding.AchievementItemDailyGamesLevelGraphBinding
import databinding.AchievementItemDailyGamesStatisticsBinding
import databinding.AchievementItemReportListLinkBinding
import databinding.AchievementItemSectionLabelBinding
import databinding.AchievementItemSeparatorBinding

import info.velreto.braintraining.R

/**
 * Each callback is wrapped in a listener that is installed while a row is bound, so the owner
 * decides what a tap does and the adapter only forwards it.
 */
class AchievementAdapter(
    val context: Context,
    val onPreviousClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onGraphSelected: (Highlight?) -> Unit,
    val onReportClick: () -> Unit,
    val onAchievementClick: () -> Unit,
    val onStatsSelected: (SectionItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify the RecyclerView by itself; refresh must be called
     * afterwards, and every position passed in by the RecyclerView indexes straight into it.
     */
    var items: List<ListItem> = emptyList()

    /** Redraws the rows after [items] is replaced (AchievementLambda's list update). */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    /**
     * The checks run in order and the first match wins. Any item that is none of the four listed
     * types, including every SectionItem such as a GameSection, falls through to 5 and gets the
     * achievement row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Placeholder -> 0
            is SectionLabel -> 1
            is ObviViaLevelGraph -> 2
            is ObviViaStatistics -> 3
            is Empty -> 4
            else -> 5
        }
    }

    /**
     * Inflation uses the adapter's own context, and attachToRoot is false because the RecyclerView
     * attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> HeaderViewHolder(AchievementItemSeparatorBinding.inflate(inflater, parent, false))
            1 -> GridViewHolder(AchievementItemSectionLabelBinding.inflate(inflater, parent, false))
            2 -> RootViewHolder(AchievementItemDailyGamesLevelGraphBinding.inflate(inflater, parent, false))
            3 -> BindingViewHolder(AchievementItemDailyGamesStatisticsBinding.inflate(inflater, parent, false))
            4 -> SettingsViewHolder(AchievementItemReportListLinkBinding.inflate(inflater, parent, false))
            else -> FrameViewHolder(AchievementItemAchievementBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The when has no else branch, so a Placeholder row, which only shows a separator, and any
     * mismatched holder and item pair are left as inflated. Listeners are set again on every bind,
     * so a recycled row never keeps the click target of its previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is GridViewHolder && item is SectionLabel -> {
                with(holder.binding) {
                    title.setText(context.getString(item.titleResId))
                }
            }
            holder is RootViewHolder && item is ObviViaLevelGraph -> {
                with(holder.binding) {
                    // A button that is not enabled is hidden entirely rather than greyed out.
                    previousButton.isVisible = item.isPreviousButtonEnabled
                    previousButton.setOnClickListener { onPreviousClick() }
                    nextButton.isVisible = item.isNextButtonEnabled
                    nextButton.setOnClickListener { onNextClick() }

                    // The dot and label code below runs only when a value is selected; the label
                    // area is hidden otherwise.
                    selectedLabelArea.isVisible = item.selectedValue != null
                    with(graph) {
                        item.selectedValue?.let {
                            with(selectedDot) {
                                // The cast requires the dot's parent to be a FrameLayout,
                                // otherwise binding throws ClassCastException.
                                val params = layoutParams as FrameLayout.LayoutParams
                                val halfDotSize =
                                    resources.getDimensionPixelSize(R.dimen.line_graph_selected_dot_size) / 2
                                // Subtracting half the dot size centres the dot on the point; for
                                // example, a 12 px dot at xPx 100 gets marginStart 94.
                                params.marginStart = it.xPx - halfDotSize
                                params.topMargin = it.yPx - halfDotSize
                                // Assigning layoutParams again requests a new layout; changing the
                                // margins alone would not move the view.
                                layoutParams = params
                            }
                            with(selectedLevel) {
                                text = context.getString(
                                    R.string.achievement_item_daily_games_level_graph_selected_label_level,
                                    it.level,
                                )
                            }
                            with(selectedDate) {
                                val dateText = context.getString(R.string.achievement_item_daily_games_level_graph_selected_date, it.date.year, it.date.monthNumber, it.date.dayOfMonth)
                                text = dateText
                            }
                            with(selectedLabel) {
                                val params = layoutParams as FrameLayout.LayoutParams

                                // Keep the label inside the graph horizontally
                                val selectedValueMarginStart = it.xPx - params.width / 2
                                // For example, with a 200 px label on a 1000 px graph, xPx 50
                                // gives -50 and clamps to 0, xPx 950 reaches 1050 and pins the
                                // label at 800, and xPx 500 gives 400.
                                when {
                                    selectedValueMarginStart < 0 -> {
                                        params.marginStart = 0
                                    }
                                    it.xPx + params.width / 2 > graph.width -> {
                                        params.marginStart = graph.width - params.width
                                    }
                                    else -> {
                                        params.marginStart = selectedValueMarginStart
                                    }
                                }

                                // Place the label below the dot, or above it when it would overflow the graph
                                val selectedValueMarginTop = it.yPx + resources.getDimensionPixelSize(
                                    R.dimen.achievement_item_daily_games_level_graph_selected_label_margin_vertical
                                )
                                // For example, with yPx 700, a 16 px margin, an 80 px label and a
                                // 750 px graph, 716 + 80 overflows, so the top margin becomes 700
                                // - 16 - 80 = 604; otherwise it would be 716.
                                params.topMargin = if (selectedValueMarginTop + params.height > graph.height) {
                                    it.yPx - resources.getDimensionPixelSize(
                                        R.dimen.achievement_item_daily_games_level_graph_selected_label_margin_vertical
                                    ) - params.height
                                } else {
                                    selectedValueMarginTop
                                }

                                layoutParams = params
                            }
                        }

                        // Only the elements that are chart Entry instances are plotted, and the
                        // data set label is empty because the legend is disabled below.
                        data = LineData(
                            LineDataSet(item.graphData.entries.filterIsInstance<Entry>(), "")
                                .apply {
                                    mode = LineDataSet.Mode.LINEAR
                                    color = ContextCompat.getColor(context, R.color.secondary)
                                    setDrawCircles(true)
                                    setDrawCircleHole(false)
                                    setCircleColor(ContextCompat.getColor(context, R.color.secondary))
                                    circleRadius = 4f
                                    setDrawFilled(false)
                                    lineWidth = 2.5f
                                    setDrawHorizontalHighlightIndicator(false)
                                    setDrawVerticalHighlightIndicator(false)
                                    setDrawValues(false)
                                },
                        )

                        // An empty description text keeps the chart library from drawing its
                        // default description in the corner.
                        description = Description().apply {
                            text = ""
                        }

                        xAxis.setDrawLabels(false)
                        xAxis.setDrawGridLines(false)
                        xAxis.position = XAxis.XAxisPosition.BOTTOM
                        xAxis.axisLineWidth = 2f
                        // The fixed axis bounds come from the item, so the chart does not rescale
                        // to fit whichever entries are present.
                        xAxis.axisMaximum = item.graphData.axisXMax
                        xAxis.axisMinimum = item.graphData.axisXMin
                        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.graph_axis_line)

                        // The left axis is inverted so that smaller levels appear higher. The
                        // loader treats the minimum level as the best level.
                        axisLeft.isInverted = true
                        axisLeft.setDrawLabels(true)
                        axisLeft.axisLineWidth = 2f
                        axisLeft.axisMaximum = item.graphData.axisYMax
                        axisLeft.axisMinimum = item.graphData.axisYMin
                        // The library takes axis text size in dp, so the pixel dimension is
                        // converted with pxToDp before it is assigned.
                        axisLeft.textSize = context.pxToDp(
                            context.resources.getDimensionPixelSize(R.dimen.achievement_item_daily_games_level_graph_axis_left_text_size).toFloat(),
                        )
                        axisLeft.textColor = ContextCompat.getColor(context, R.color.graph_axis_text)
                        axisLeft.axisLineColor = ContextCompat.getColor(context, R.color.graph_axis_line)
                        axisLeft.gridColor = ContextCompat.getColor(context, R.color.graph_axis_grid)
                        axisLeft.xOffset = 12f
                        // Axis labels drop the fractional part; 3.7 shows as "3", and any negative
                        // value shows as "0" because Float.toUInt clamps it.
                        axisLeft.valueFormatter = object : ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                return value.toUInt().toString()
                            }
                        }

                        axisRight.isEnabled = false

                        legend.isEnabled = false

                        setDrawGridBackground(false)

                        // With dragging and scaling off, the visible range stays at the fixed axis
                        // bounds, so touches only select values.
                        isDragEnabled = false
                        isScaleXEnabled = false
                        isScaleYEnabled = false

                        // A tapped value forwards its Highlight, and clearing the selection
                        // forwards null; the adapter does not change the row itself.
                        setOnChartValueSelectedListener(
                            object : OnChartValueSelectedListener {
                                override fun onValueSelected(e: Entry?, h: Highlight?) {
                                    onGraphSelected(h)
                                }

                                override fun onNothingSelected() {
                                    onGraphSelected(null)
                                }
                            },
                        )

                        // invalidate redraws the chart with the new data and settings; without it,
                        // the previous drawing would stay on screen.
                        invalidate()
                    }

                    // The no-data view is shown over the chart whenever the item has no entries.
                    noDataGraph.isVisible = item.graphData.entries.isEmpty()
                }
            }
            holder is BindingViewHolder && item is ObviViaStatistics -> {
                with(holder.binding) {
                    achievedDaysValue.text = context.getString(
                        R.string.achievement_item_daily_games_statistics_achieved_days_value,
                        item.achievedDays,
                    )
                    // A null bestLevel, which the loader produces when there is no history at all,
                    // shows the "none" string instead of a number.
                    bestLevelValue.text = if (item.bestLevel == null) {
                        context.getString(
                            R.string.achievement_item_daily_games_statistics_best_level_value_none,
                        )
                    } else {
                        context.getString(
                            R.string.achievement_item_daily_games_statistics_best_level_value,
                            item.bestLevel,
                        )
                    }
                    // A null average means no level fell inside the recent window, and it likewise
                    // shows the "none" string.
                    weeklyLevelAverageValue.text = if (item.weeklyLevelAverage == null) {
                        context.getString(
                            R.string.achievement_item_daily_games_statistics_weekly_level_average_value_none,
                        )
                    } else {
                        context.getString(
                            R.string.achievement_item_daily_games_statistics_weekly_level_average_value,
                            item.weeklyLevelAverage,
                        )
                    }
                }
            }
            holder is SettingsViewHolder && item is Empty -> {
                with(holder.binding) {
                    // The whole wrapper is the touch target for opening the report list.
                    wrapper.setOnClickListener { onReportClick() }
                }
            }
            holder is FrameViewHolder && item is SectionItem -> {
                with(holder.binding) {
                    // Any SectionItem that is neither a GameSection nor an ObviViaSection throws
                    // while being bound.
                    icon.setImageResource(
                        when (item) {
                            is GameSection -> item.game.iconResId
                            is ObviViaSection -> R.drawable.ic_daily_games
                            else -> throw IllegalStateException("no icon for $item")
                        },
                    )
                    // The click hands back the bound item itself, so the owner knows which section
                    // was chosen.
                    holder.itemView.setOnClickListener { onStatsSelected(item) }
                    name.text = context.getString(item.titleResId)
                    // index serves as both the bar progress and the percent shown. For example, 75
                    // fills the bar to 75, keeps the percent image hidden and formats 75 into the
                    // text.
                    progressBar.progress = item.index
                    // isInvisible keeps the image's space, so the row layout does not shift when
                    // the image appears at 100.
                    percentImage.isInvisible = item.index < 100
                    percent.text = context.getString(R.string.achievement_item_percent, item.index)
                }
            }
        }
    }
}
