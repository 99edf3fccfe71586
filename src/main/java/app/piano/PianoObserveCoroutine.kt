/*
 * Copies each update's effectivePracticeMode into the view model while collecting.
 */
package app.piano

private suspend fun PianoDetailViewModel.observePracticeMode() {
    updateNotifier.updates
        .collect { data ->
            effectivePracticeMode = data.effectivePracticeMode
        }
}
