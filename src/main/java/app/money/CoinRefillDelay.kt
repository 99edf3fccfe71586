/*
 * Waits 1500 ms, then signals delayDone to its observers.
 */
package app.money

import kotlinx.coroutines.delay

suspend fun CoinRefillDelay(viewModel: BillingViewModel) {
    delay(1500)
    viewModel.delayDone.value = Unit
}
