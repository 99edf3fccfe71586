package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.ViewUtils

/** The number a number live data holds (0 while it holds none): the block-fit board count. */
fun levelOf(live: LiveData<Int>): Int = ViewUtils.intValue(live)

/** Adds [amount] to the score this live data holds. */
fun MutableLiveData<Long>.scheduleTick(amount: Long) = ViewUtils.updateValue(this, amount)
