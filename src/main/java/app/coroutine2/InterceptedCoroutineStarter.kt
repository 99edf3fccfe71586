/*
 * Runs a suspending block with the given receiver and returns its result.
 */
package app.coroutine2

suspend fun <R, T> R.runInterceptedBlock(block: suspend R.() -> T): T {
  return block()
}
