/*
 * Reads the activity's current state as a StatePair and collects its second flow into
 * ReportChartCallbacks.
 */
package app.pellazo

import app.flows.StatePair
import app.report.ReportChartCallbacks
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity

object PellaZoLauncher {
    suspend fun launch(act: PellaZoActivity) {
        val state = act.state.value as StatePair
        state.second.collect(ReportChartCallbacks(act))
    }
}
