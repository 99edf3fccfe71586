/*
 * Holds the game list screen's data sources, LiveData streams and one-shot events. Helper runner
 * classes read and write its fields directly. loadGameItems turns each database game row into a
 * GameDto wrapped in a GameItem. The result is returned as a mutable list so callers can insert
 * extra entries before publishing it through gameListLive.
 */
package app.gamelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.ads.AdManager
import app.velnovik.dao.GameHistoryDao2
import app.device.DeviceEnvironment
import app.constant.FavoriteState
import app.constant.LockState
import app.geometry.GameDto
import app.livedata.EventLiveData

class GameListViewModel (
    val preferences: AnalyticsTracker,
    val database: GameQueryDao,
    val historyDao: GameHistoryDao2,
    val adLoader: AdManager,
    val packageChecker: DeviceEnvironment) : ViewModel() {

    @JvmField
    var counter: Int = 0
    /**
     * Cached native ad; while it is null, the loader inserts an AdItem with no ad.
     */
    var nativeAd: NativeAd? = null

    /**
     * Carries the full list of items, including Sudoku and ad entries, as set by the loader.
     */
    val gameListLive = MutableLiveData<List<MusicItem>>()
    val openGameEvent = EventLiveData<GameDto>()
    val showAdEvent = EventLiveData<Unit>()
    val errorEvent = EventLiveData<Unit>()
    val navigateEvent = EventLiveData<Unit>()
    val refreshEvent = EventLiveData<Unit>()
    val loadEvent = EventLiveData<Unit>()

    /**
     * Maps each game row in turn; the lock and favourite flags come from comparing enum states,
     * and the title is derived from the best score.
     */
    suspend fun loadGameItems(): MutableList<MusicItem> {
        val gameEntities = database.getAllGames()
        val gameDtos = gameEntities.map { go ->
            val game = go.id
            val bestRecord = go.bestScore
            val status = go.status
            val favStatus = go.favoriteStatus
            val lastTime = go.lastPlayedAt

            // A title exists only for games with a recorded best score; otherwise it stays null.
            val title = if (bestRecord != null) {
                TitleHelper.titleFor(bestRecord)
            } else {
                null
            }

            GameDto(
                game,
                game.titleRes,
                game.iconRes,
                game.lockedIconRes,
                game.category,
                game.activityClass,
                status == LockState.LOCKED,
                favStatus == FavoriteState.FAVORITE,
                lastTime,
                bestRecord,
                title
            )
        }
        // Upcast to MutableList<MusicItem> so Sudoku and ad items can be inserted into the same
        // list.
        return gameDtos.map {
            GameItem(it)
        }.toMutableList<MusicItem>()
    }
}
