/*
 * Collects the flow in the second part of the activity's viewModel value into ReportChartCallbacks
 * built with 4.
 */
package app.crossing

import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import app.report.ReportChartCallbacks

internal suspend fun initCrossing(activity: CrossingActivity) {
    val flow = activity.viewModel.value.second
    val callbacks = ReportChartCallbacks(activity, 4)
    flow.collect(callbacks)
}
