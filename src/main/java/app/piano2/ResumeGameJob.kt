/*
 * Resumes play by running the correct-key guide animation.
 */
package app.piano2

import app.piano3.CorrectKeyGuideView

internal suspend fun resumeGameJob(game: CorrectKeyGuideView) {
    game.playGuideAnimation()
}
