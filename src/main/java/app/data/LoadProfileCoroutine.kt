/*
 * Suspends on syncMessages() of the app's settings value and returns whatever it returns.
 */
package app.data

import info.velreto.braintraining.App

suspend fun LoadProfileCoroutine(app: App) = (app.settings.value).syncMessages()
