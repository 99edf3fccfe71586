/*
 * Suspends while passing the URI and input event to m0 on store.a.
 */
package app.input

import android.net.Uri
import android.view.InputEvent
import app.input.d_2

internal suspend fun InputEventContinuation(store: d_2, uri: Uri, event: InputEvent) {
    store.a.m0(uri, event)
}
