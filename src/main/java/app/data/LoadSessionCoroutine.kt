/*
 * Suspends on migrate() of the app's dataStore value and returns whatever it returns.
 */
package app.data

import info.velreto.braintraining.App

suspend fun LoadSessionCoroutine(app: App) = (app.dataStore.value).migrate()
