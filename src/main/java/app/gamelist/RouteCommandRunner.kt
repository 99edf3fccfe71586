/*
 * Converts the mode to an ordinal and either logs where the app was opened from or fires
 * navigateEvent.
 */
package app.gamelist

import app.enums.EnumIndexHelper

class RouteCommandRunner(private val mode: Int, private val viewModel: GameListViewModel) {

    suspend operator fun invoke() {
        val actionIndex = EnumIndexHelper.ordinal(mode)

        // Ordinals other than 0, 1 and 2 fall through and do nothing.
        when (actionIndex) {
            0 -> {
                viewModel.preferences.logOpenFromApp()
            }
            1 -> {
                viewModel.preferences.logOpenFromPlayStore()
            }
            2 -> {
                viewModel.navigateEvent.setValue(Unit)
            }
        }
    }
}
