package app.game2

import app.constant.GameType

internal suspend fun updateEmpty(viewModel: GameViewModel) {
    val gameHistoryDao = viewModel.statsStore
    // Tutorial mode is on only when no lanrovex game history is stored.
    viewModel.isTutorial = gameHistoryDao.getByGame(GameType.LANROVEX).isEmpty()
}
