package app.livedata

import androidx.lifecycle.MutableLiveData

/** Reports a new value (the Sort game's question number): setValue. */
fun MutableLiveData<Any?>.track(value: Any?) {
    this.value = value
}
