package app.valvotro

/**
 * How the sudoku link of the daily-training screen was followed (ViewUtils.resolveInt): the app
 * itself opened, its Google Play page opened, or neither could be opened.
 */
enum class ObviViaFragmentMode(val index: Int) {
    APP(0),
    PLAY_STORE(1),
    CHANGE(2),
}
