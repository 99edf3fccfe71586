/*
 * A ViewModel behind the game selection screen. It loads unlocked games as on/off rows and stores
 * exclusion changes. The selection job calls into it and posts its events back here. The data
 * source supplies the games, and the repository records each stored change.
 */
package app.route.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.achievements.GameQueryDao
import app.constant.GameCategory as VelnoVikCategory
import app.livedata.EventLiveData
import app.route.viewmodel.DescriptionEntry.INSTANCE as SelectionFooter
import app.constant.ExclusionState
import kotlinx.coroutines.launch

internal class RouteViewModel(
    val repository: AnalyticsTracker,
    val settings: VelnoVikRepository,
    val dataSource: GameQueryDao
) : ViewModel() {

    /**
     * Each ItemSelection row is followed by one footer object, so the list is typed as Any.
     */
    val items: MutableLiveData<List<Any>> = MutableLiveData()
    val selectEvents: EventLiveData<Unit> = EventLiveData()
    val resetEvents: EventLiveData<Set<VelnoVikCategory>> = EventLiveData()
    val statusEvents: EventLiveData<Unit> = EventLiveData()

    init {
        // The first load starts when the ViewModel is created and is tied to viewModelScope.
        viewModelScope.launch {
            loadItems()
        }
    }

    suspend fun loadItems() {
        // Unlocked ids with no matching game are dropped. A row is enabled only when its status is
        // NORMAL; any other state shows as off.
        val itemList = dataSource.getUnlockedGames().mapNotNull { dataSource.getGameById(it) }.map {
            ItemSelection(it.id, it.velnoVikStatus == ExclusionState.NORMAL)
        }
        // The list always ends with a footer row
        items.value = itemList + listOf(SelectionFooter)
    }

    /**
     * Stores the new status before logging it. The log key is isObviViaTarget plus the game
     * title, with the value on or off.
     */
    suspend fun applySelection(data: ItemSelection) {
        // The row's enabled flag maps directly to the stored state: enabled means NORMAL, disabled
        // means EXCLUDED.
        val status = if (data.enabled) ExclusionState.NORMAL else ExclusionState.EXCLUDED
        dataSource.updateExclusion(data.id, status)
        repository.logSettingChange(
            "isObviViaTarget${data.id.title}",
            if (data.enabled) "on" else "off"
        )
    }

}
