package app.valvotro

/** Signals the first stats event when the preferences report remaining games. */
suspend fun reloadCheck(viewModel: ObviViaViewModel) {
    // When no games remain, no event is sent.
    if (viewModel.preferences.hasRemainingGames()) {
        viewModel.firstGameStats.value = Unit
    }
}
