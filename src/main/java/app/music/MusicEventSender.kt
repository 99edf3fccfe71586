/*
 * Starts the piano game for one music: builds GameArguments from repository values and the music,
 * then publishes them on a view-model flow chosen by the piano tutorial's watch state.
 */
package app.music

import app.constant.GameInfo
import app.model2.GameArguments
import app.model2.Piano
import app.tutorial5.TutorialArguments
import app.constant.WatchState

internal class MusicEventSender(
    private val viewModel: MusicViewModel,
    private val music: Music
) {
    suspend fun send() {
        /** 楽器ゲームの情報 */
        val piano = viewModel.settings.getGameById(GameInfo.PIANO) ?: return

        val arguments = GameArguments(
            GameInfo.PIANO,
            viewModel.repository.velnoVikDate,
            Piano(
                music.id,
                viewModel.repository.isAutomatic
            )
        )

        when (piano.tutorialStatus) {
            WatchState.NOT_WATCHED -> {
                // When the tutorial is unwatched, the arguments are wrapped with velnoVikDate here
                // instead of going directly to loadingFlow.
                viewModel.errorFlow.value = TutorialArguments(
                    arguments,
                    viewModel.repository.velnoVikDate
                )
            }

            WatchState.WATCHED -> {
                viewModel.loadingFlow.value = arguments
            }
        }
    }
}
