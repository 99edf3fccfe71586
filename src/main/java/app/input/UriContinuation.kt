/*
 * Suspends while passing the URI on to n0 of store.a.
 */
package app.input

import android.net.Uri
import app.input.d_2

internal suspend fun UriContinuation(store: d_2, uri: Uri) {
    store.a.n0(uri)
}
