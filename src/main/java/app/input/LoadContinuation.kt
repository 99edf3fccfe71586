/*
 * Suspends on Q of store.a and returns whatever it yields.
 */
package app.input

import app.input.d_2

internal suspend fun LoadContinuation(store: d_2): Any? {
    return store.a.Q()
}
