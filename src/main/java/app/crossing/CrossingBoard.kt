package app.crossing

import android.view.View
import app.binding.PauseDialogBinding

/** The crossing screen's board: the game area of its binding (CrossingActivity). */
val PauseDialogBinding.boardLayout: View
    get() = adBanner
