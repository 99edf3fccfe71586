package app.music

import app.constant.GameInfo
import app.model2.GameArguments
import app.model2.Piano
import app.tutorial5.TutorialArguments

internal class MusicEventSender(
    private val viewModel: MusicViewModel,
    private val music: Music
) {
    suspend fun send() {
        /** 楽器ゲームの情報 */
        val piano = viewModel.progressStore.getVelnoVikById(GameInfo.PIANO) ?: return

        val arguments = GameArguments(
            id = GameInfo.PIANO,
            code = viewModel.repository.velnoVikDate,
            piano = Piano(
                musicId = music.id,
                isAutomatic = viewModel.repository.isAutomatic
            )
        )

        // On the first play the arguments go through errorFlow wrapped in TutorialArguments. After
        // that they go straight to loadingFlow.
        when (piano.tutorialStatus) {
            TutorialStatus.FIRST -> {
                viewModel.errorFlow.value = TutorialArguments(
                    gameArguments = arguments,
                    velnoVikDate = viewModel.repository.velnoVikDate
                )
            }

            TutorialStatus.FINISHED -> {
                viewModel.loadingFlow.value = arguments
            }
        }
    }
}
