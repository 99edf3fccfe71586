/*
 * Collects the ad manager's event flow for as long as the calling coroutine runs. It removes
 * banners on load results, finishes the screen on its own foreground pause when quitting, and
 * resumes after other screens' full-screen ads. Other event types are ignored.
 */
package app.startup

suspend fun GameScreenBase.StartupCollector() {
    adManager.flow.collect { event ->
        when (event) {
            is LoadResultEvent -> {
                removeBanner(event.tag)
            }

            is PauseForegroundEvent -> {
                if (event.tag == tag) {
                    if (quitFlag) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }

            is LoadEvent -> {
                Ln.d("広告Load")
                // Only an ad loaded for another tag pauses the ad timer.
                if (event.tag != tag) {
                    pauseAdTimer()
                }
            }

            is DismissEvent -> {
                Ln.d("広告Dismiss")
                proceedClose(true)
                ADCnt++
                if (event.tag != tag) {
                    // 全画面広告の表示が終わったら
                    resumeAdTimer()
                    resumeForeground()
                }
            }

            else -> {
            }
        }
    }
}
