/*
 * Slides a note view to the lane at constant speed over one second, then submits the given note.
 */
package app.piano2

import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.history.enums2.PianoNote
import app.piano3.NoteLayout
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import app.util.ViewUtils

suspend fun slideInKeyJob(keyView: NoteLayout, activity: PianoActivity, pianoState: PianoNote){
    keyView.layoutParams.also { lp ->
        val topMargin = (lp as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewUtils.slideTo(keyView, activity.lanePosition, topMargin, 1000, LinearInterpolator())
    }
    activity.gameViewModel.submitNote(pianoState)
}
