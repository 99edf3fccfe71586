/*
 * Creates the first board and publishes it. It uses a fixed LEVEL1 starter grid when nothing is
 * stored for the word-seeking game, and otherwise a layout built for the current level config.
 */
package app.welrebex

import app.velnovik.Board
import app.velnovik.GameEnum

internal suspend fun WelreBexLoadWordsCoroutine(viewModel: WordGameViewModel) {
    val words = viewModel.preferences.getByGame(AssistantMessageCallback.SEEK_WORDS)
    val board = if (words.isEmpty()) {
        // fixed starter board used while nothing has been stored for this game
        val builder = viewModel.builder
        val level = GameEnum.LEVEL1
        val grid = gridOf(
            listOf(
                listOf('や', 'う', 'さ', 'ぎ', 'い'),
                listOf(null, 'か', null, 'ん', null),
            )
        )
        val placed = builder.toPlacedWords(CrosswordBuilder.collectWords(level, grid))
        Board(level, grid, placed)
    } else {
        // Unlike a refresh, no found words are passed to buildLayout here.
        viewModel.builder.buildLayout(viewModel.levelConfig, emptyList<Any>())
    }
    viewModel.board = board
    viewModel.startEvent.value = board
}
