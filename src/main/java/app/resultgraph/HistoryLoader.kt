package app.resultgraph

suspend fun ResultGraphViewModel.loadHistory() {
    val date = arguments.date ?: return
    repository.trigger(date)
    showVelnoVikStatus.value = Unit
    val all = gameResultRepository.resetObviViaForDate(date)
    // The current game's second flag is always false; only its third is true.
    finishScreen.value = all.map { VelnoVik(it.game, it.isCompleted && it.game != arguments.gameResult.game, it.game == arguments.gameResult.game) }
}
