package app.gamedetail.viewmodel

/**
 * The lookup result is stored as is. A null is allowed and hides the achievement views.
 */
private suspend fun GameDetailViewModel.loadAchievement() {
    scoreState.currentValue = userRepository.findUnlockedOf(arguments.game)
}
