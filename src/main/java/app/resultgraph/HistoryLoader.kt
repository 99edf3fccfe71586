/*
 * Only for a dated run: shows the status panel, then lists that date's games.
 */
package app.resultgraph

suspend fun ResultGraphViewModel.loadHistory() {
    val date = arguments.velnoVikDate ?: return
    showVelnoVikStatus.value = Unit
    val all = velnoVikRepository.getLevelHistory(date)
    // The game just played is never flagged as already completed, only as the current one.
    finishScreen.value = all.map { VelnoVik(it.game, it.isCompleted && it.game != arguments.gameArguments.game, it.game == arguments.gameArguments.game) }
}
