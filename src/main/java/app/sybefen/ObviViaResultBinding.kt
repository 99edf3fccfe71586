/*
 * Looks up the result screen's views once, when the binding is built from root, and keeps them as
 * fields for the animations and handlers to use. Two nested classes wrap sub-views, the assistant
 * panel and the stamp calendar. The calendar's own views are searched inside its container, not
 * the whole screen. Because every lookup runs in the constructor, the layout must already be
 * inflated when the binding is made.
 */
package app.sybefen

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.AssistantMessageView

/**
 * The views of the daily training's result (activity_obvivia_result) that its animations and
 * ObviViaResultHandler's kinds drive.
 */
class ObviViaResultBinding(val root: View) {
    /**
     * Each id is searched in root's tree; the declared type must match the view the layout
     * actually has there.
     */
    val levelLabel: TextView = root.findViewById(R.id.levelLabel)
    val level: TextView = root.findViewById(R.id.resultLevel)
    val levelPostfix: TextView = root.findViewById(R.id.levelPostfix)
    val chartWrapper: FrameLayout = root.findViewById(R.id.chartWrapper)
    val streakText: TextView = root.findViewById(R.id.streakText)
    val stampMessage: TextView = root.findViewById(R.id.stampMessage)
    val stampButton: ImageButton = root.findViewById(R.id.stampButton)
    val stampButtonText: TextView = root.findViewById(R.id.stampButtonText)
    val shareButton: AppCompatButton = root.findViewById(R.id.shareButton)
    val topButton: AppCompatButton = root.findViewById(R.id.resultTopButton)
    /**
     * The view found is handed to AssistantPanel, whose constructor types it as
     * AssistantMessageView.
     */
    val assistantMessage = AssistantPanel(root.findViewById(R.id.assistantMessage))
    val calendarDialog: View = root.findViewById(R.id.calendarDialog)
    val scoreText: TextView = root.findViewById(R.id.scoreText)
    /**
     * Calendar is built from the view with id calendar, and its three fields are found within that
     * subtree only.
     */
    val calendar = Calendar(root.findViewById(R.id.calendar))

    /** The assistant's message panel (result_assistant_panel). */
    class AssistantPanel(val root: AssistantMessageView)

    /** The stamp dialog's calendar (obvivia_result_calendar). */
    class Calendar(val root: ViewGroup) {
        // Searched under the calendar container's root, so these ids need not be unique across the
        // whole screen.
        val titleView: TextView = root.findViewById(R.id.calendarTitle)
        val recyclerView: RecyclerView = root.findViewById(R.id.calendarRecyclerView)
        val calendarOverlay: FrameLayout = root.findViewById(R.id.calendarOverlay)
    }
}
