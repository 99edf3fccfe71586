/*
 * Turns each achievement-list row layout into a typed holder: inflate() asks LayoutInflater for
 * the layout resource, looks each child up by id under the view it got back, and passes the
 * results to the binding's constructor in parameter order. A binding keeps no other state, so the
 * adapter can set texts, images, progress and chart data through the named properties without
 * searching the tree again. If a layout lacks one of the ids, the lookup gives null, and Kotlin's
 * null check on the constructor's non-null parameter fails with an exception while inflate()
 * builds the binding.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.github.mikephil.charting.charts.LineChart
import info.velreto.braintraining.R

// View bindings of the achievement list's rows (AchievementAdapter): each holds its layout's root
// and the views the adapter binds, and inflate() builds one from its layout.

class AchievementItemSeparatorBinding(
    private val rootView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AchievementItemSeparatorBinding {
            // Passing the parent lets the inflater build the root's layout params from it even
            // when attachToParent is false, so the row keeps the sizes set in its layout.
            val root = inflater.inflate(R.layout.achievement_item_separator, parent, attachToParent)
            // The separator layout has no child views to bind, so this binding holds only its
            // root.
            return AchievementItemSeparatorBinding(root)
        }
    }
}

class AchievementItemSectionLabelBinding(
    private val rootView: View,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AchievementItemSectionLabelBinding {
            val root = inflater.inflate(R.layout.achievement_item_section_label, parent, attachToParent)
            return AchievementItemSectionLabelBinding(root, root.findViewById(R.id.title))
        }
    }
}

/**
 * The daily-games level graph row: the paging buttons, the line chart, the views that mark and
 * label the chosen point, and the text shown instead of the chart when there is no data.
 */
class AchievementItemDailyGamesLevelGraphBinding(
    private val rootView: View,
    val previousButton: ImageButton,
    val nextButton: ImageButton,
    val graph: LineChart,
    val selectedLabelArea: FrameLayout,
    val selectedDot: View,
    val selectedLabel: LinearLayout,
    val selectedLevel: TextView,
    val selectedDate: TextView,
    val noDataGraph: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AchievementItemDailyGamesLevelGraphBinding {
            val root = inflater.inflate(R.layout.achievement_item_daily_games_level_graph, parent, attachToParent)
            // The ids are matched to parameters by position only, so swapping two arguments of the
            // same view class would still compile but bind the wrong view; keep this list in the
            // constructor's order.
            return AchievementItemDailyGamesLevelGraphBinding(root, root.findViewById(R.id.previousButton), root.findViewById(R.id.nextButton), root.findViewById(R.id.graph), root.findViewById(R.id.selectedLabelArea), root.findViewById(R.id.selectedDot), root.findViewById(R.id.selectedLabel), root.findViewById(R.id.selectedLevel), root.findViewById(R.id.selectedDate), root.findViewById(R.id.noDataGraph))
        }
    }
}

class AchievementItemDailyGamesStatisticsBinding(
    private val rootView: View,
    val achievedDaysValue: TextView,
    val bestLevelValue: TextView,
    val weeklyLevelAverageValue: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AchievementItemDailyGamesStatisticsBinding {
            val root = inflater.inflate(R.layout.achievement_item_daily_games_statistics, parent, attachToParent)
            return AchievementItemDailyGamesStatisticsBinding(root, root.findViewById(R.id.achievedDaysValue), root.findViewById(R.id.bestLevelValue), root.findViewById(R.id.weeklyLevelAverageValue))
        }
    }
}

class AchievementItemReportListLinkBinding(
    private val rootView: View,
    val wrapper: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AchievementItemReportListLinkBinding {
            val root = inflater.inflate(R.layout.achievement_item_report_list_link, parent, attachToParent)
            // The row's only view, with the id wrapper, is bound as a TextView.
            return AchievementItemReportListLinkBinding(root, root.findViewById(R.id.wrapper))
        }
    }
}

class AchievementItemAchievementBinding(
    private val rootView: View,
    val icon: ImageView,
    val name: TextView,
    val progressBar: ProgressBar,
    val percentImage: ImageView,
    val percent: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AchievementItemAchievementBinding {
            val root = inflater.inflate(R.layout.achievement_item_achievement, parent, attachToParent)
            // The five lookups fill the achievement row's icon, name, progress bar, percent image
            // and percent text.
            return AchievementItemAchievementBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.name), root.findViewById(R.id.progressBar), root.findViewById(R.id.percentImage), root.findViewById(R.id.percent))
        }
    }
}
