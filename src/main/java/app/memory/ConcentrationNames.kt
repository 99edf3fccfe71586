package app.memory

import androidx.lifecycle.MutableLiveData

// The names the Concentration game's coroutines give to classes beside them.

/** The input phase: MEMORY while the cards are shown, TAP when the player turns them (Order). */
internal typealias ActionSettingItem = Order

/** The sets of icons used in the last rounds (CardResources.mvp_selected). */
@Suppress("UNCHECKED_CAST")
internal val CardResources.selected: MutableList<List<String>>
    get() = mvp_selected as MutableList<List<String>>

internal object EventTracker {
    fun setValue(value: Int, live: MutableLiveData<*>) = app.tracking.EventTracker.setValue(value, live)
}

/** The view model's events, each carrying any value (the Java EventLiveData used raw). */
typealias AnyEventLiveData = app.livedata.EventLiveData<Any?>
