/*
 * Holds the view model and the item list handed over when a native ad is requested.
 */
package app.gamelist

class NativeAdLoadCallback(
    private val owner: GameListViewModel,
    private val items: List<MusicItem>
)
