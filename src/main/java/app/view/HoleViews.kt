package app.view

import android.view.View
import app.geometry.Point2
import app.util.ViewUtils

/** Places a mole hole [view] at ([x], [y]) in its parent with the given size. */
fun layoutHole(view: View, x: Int, y: Int, width: Int, height: Int) =
    ViewUtils.setFrame(view, x, y, width, height)

/** Suspends while [characterView] slides to ([x], [y]) inside its hole in [duration] ms. */
suspend fun moveCharacter(characterView: View, x: Int, y: Int, duration: Long) =
    ViewUtils.animateTo(characterView, Point2(x, y), duration, 0L)
