/*
 * Slides a note view to the lane at constant speed, then submits the note stored on the view.
 */
package app.piano2

import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import app.piano3.NoteLayout
import info.velreto.braintraining.ui.games.piano.game.PianoActivity
import app.util.ViewUtils

//スライドイン遅延
suspend fun slideInKeyWithDelay(noteView: NoteLayout, activity: PianoActivity, delay: Long){
    noteView.layoutParams.also { lp ->
        val topMargin = (lp as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // The delay parameter is the slide duration, not a pause before it.
        ViewUtils.slideTo(noteView, activity.lanePosition, topMargin, delay, LinearInterpolator())
    }
    activity.gameViewModel.submitNote(noteView.note)
}
