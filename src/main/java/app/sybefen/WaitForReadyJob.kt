/*
 * Feeds every ad manager event to a ReportChartCallbacks collector; run stays suspended as long as
 * collection lasts.
 */
package app.sybefen

import app.report.ReportChartCallbacks

class WaitForReadyJob(
    private val viewModel: ObviViaResultViewModel,
) {
    suspend fun run() {
        val callbacks = ReportChartCallbacks(viewModel, 1)
        viewModel.adManager.events.collect(callbacks)
    }
}
