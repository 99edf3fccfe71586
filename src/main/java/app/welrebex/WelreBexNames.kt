package app.welrebex

import app.matrix.MutableGrid2D
import app.util.DateUtils

/** The game list entry under the name the seek-words loader reads. */
internal typealias AssistantMessageCallback = app.constant.GameInfo

/** A letter grid from its rows (null = not a board cell). */
internal fun gridOf(rows: List<List<Char?>>): MutableGrid2D = DateUtils.toMutableGrid2D(rows)
