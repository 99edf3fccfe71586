/*
 * Emits Unit on the first member of the app's cache pair, suspending while emit does.
 */
package app.data

import info.velreto.braintraining.App

suspend fun ObserveStatsCoroutine(app: App) = (app.cache.value).first.emit(Unit)
