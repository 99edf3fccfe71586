/*
 * Builds the game list, inserts a Sudoku entry and an ad slot at fixed positions, publishes the
 * list, then requests a native ad.
 */
package app.gamelist

import info.velreto.braintraining.R

class GameListAdsLoader(private val viewModel: GameListViewModel) {
    suspend operator fun invoke() {
        val itemList = viewModel.loadGameItems()

        val historyCount = (viewModel.historyDao as dao.GameHistoryDao).count()
        // The Sudoku entry is only added once some game history exists.
        if (historyCount != 0) {
            val isSudokuInstalled = viewModel.packageChecker.isPackageInstalled(
                "info.velreto.sudoku"
            )
            itemList.add(2, SudokuItem(isSudokuInstalled))
        }

        val existingAd = viewModel.nativeAd
        if (existingAd == null) {
            // add(7, …) needs at least seven items already in the list, or it throws
            // IndexOutOfBoundsException.
            itemList.add(7, AdItem(null))
        } else {
            itemList.add(7, AdItem(existingAd))
        }

        viewModel.gameListLive.value = itemList

        // The callback receives this same list along with the view model.
        viewModel.adLoader.loadNativeAd(R.string.admob_unit_id_game_list_native, NativeAdLoadCallback(viewModel, itemList))
    }
}
