package app.result

internal suspend fun GameViewModel.startLoad() {
    // refreshEvent is sent before loadPieces suspends on the message fetch.
    this.refreshEvent.value = Unit
    this.loadPieces()
}
