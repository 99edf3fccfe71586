package app.welrebex

import android.animation.TimeInterpolator
import android.view.View
import app.matrix.MutableGrid2D
import app.util.DateUtils
import app.util.ViewUtils

/** The game list entry under the name the seek-words loader reads. */
internal typealias AssistantMessageCallback = app.constant.GameInfo

/** A letter grid from its rows (null = not a board cell). */
internal fun gridOf(rows: List<List<Char?>>): MutableGrid2D = DateUtils.toMutableGrid2D(rows)

/** Moves the view's top-left corner to (x, y) in [duration] ms (0: at once) with [interpolator]. */
internal fun View.translateTo(x: Int, y: Int, duration: Long, interpolator: TimeInterpolator) =
    ViewUtils.moveTo(this, x, y, duration, interpolator)
