/*
 * Emits Unit on the second member of the app's cache pair, suspending while emit does.
 */
package app.data

import info.velreto.braintraining.App

suspend fun ObserveSettingsCoroutine(app: App) = (app.cache.value).second.emit(Unit)
