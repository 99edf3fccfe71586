/*
 * Fires pauseEvent with Unit only when musicRepository reports remaining games.
 */
package app.gamedetail.viewmodel

private suspend fun GameDetailViewModel.promptCheck() {
    if (musicRepository.hasRemainingGames()) {
        pauseEvent.currentValue = Unit
    }
}
