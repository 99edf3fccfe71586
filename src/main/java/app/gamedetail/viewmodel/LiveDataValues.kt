package app.gamedetail.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * The detail's jobs hand their values to the screen through this: it reads the value, and a new
 * one is posted, so a job may set it from the io dispatcher too.
 */
internal var <T> MutableLiveData<T>.currentValue: T?
    get() = value
    set(newValue) {
        postValue(newValue)
    }
