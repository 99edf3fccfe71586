package app.timer

// Runs the checks in order and stops at the first one that returns true.
internal suspend fun startupChecks(vm: HistoryViewModel) {
    // checkRecommendedApp runs only when both earlier checks return false, and its result is
    // unused.
    when {
        vm.checkDailyChance() -> { }
        vm.loadRatingInfo() -> { }
        else -> vm.checkRecommendedApp()
    }
}
