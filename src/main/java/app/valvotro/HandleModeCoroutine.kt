package app.valvotro

/** Logs how the screen was opened, or signals a change request. */
suspend fun handleMode(mode: Int, viewModel: ObviViaViewModel) {
        // A mode that matches none of these indices does nothing.
        when (mode) {
            ObviViaFragmentMode.APP.index -> viewModel.analytics.logOpenFromApp()
            ObviViaFragmentMode.PLAY_STORE.index -> viewModel.analytics.logOpenFromPlayStore()
            ObviViaFragmentMode.CHANGE.index -> viewModel.sixthGameStats.value = Unit
        }
    }
