package app.gamelist;

/**
 * A row of the game list: a game (GameItem), the sudoku app's row (SudokuItem) or a native ad
 * slot (AdItem). The adapter picks each row's layout by its class.
 */
public abstract class MusicItem {
}
