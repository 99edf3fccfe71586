/*
 * Runs a suspending block with the given receiver in the same coroutine.
 */
package app.coroutine2

suspend fun <R, T> R.runBlock(block: suspend R.() -> T): T = block()
