package app.mirror

import app.geometry.Direction
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.MatrixSize
import app.matrix.MutableGrid2D
import app.prefs.MirrorPrefs
import timber.log.Timber

/*
 * The grid, point and size calls of the mirror board code, in the forms it makes them, on the
 * project's app.matrix and app.geometry classes.
 */

/** The neighbouring point in [direction]. */
internal fun MatrixPoint.next(direction: Direction): MatrixPoint = step(direction)

/** The cell at [point], or null off the board. */
internal fun Grid2D.get(point: MatrixPoint): Any? = getAt(point)

internal fun MutableGrid2D.set(point: MatrixPoint, value: Any?) = setPoint(point, value)

internal fun Grid2D.contains(point: MatrixPoint): Boolean = containsPoint(point)

/** Every cell, row by row. */
internal fun Grid2D.values(): List<Any?> = toList()

internal val MatrixSize.height: Int get() = rowCount

internal val MatrixSize.width: Int get() = columnCount

/** The shared preferences the mirror game keeps its tutorial flag in. */
internal val MirrorPrefs.preferences get() = prefs

internal fun Timber.Forest.debug(message: String) = d(message)
