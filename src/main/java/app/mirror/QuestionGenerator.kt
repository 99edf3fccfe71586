/*
 * Builds the next mirror puzzle for the shared PlaybackViewModel and publishes it, or ends the
 * session after six questions. The first question ever made, tracked by a preference flag, is a
 * fixed 3x3 board. Later questions trace a ray from a random edge cell, placing or reusing mirrors
 * until the ray exits, then scatter decoy mirrors and retry until the board fits the level's
 * limits. After publishing, it restarts the stopwatch that GameTicker later reads and enables
 * input.
 */
package app.mirror

import app.layout.GameTimerControls.resume as startTimer
import app.util.DateUtils.toMutableGrid2D as toMutableMatrix
import app.geometry.Direction
import app.geometry.MatrixPoint
import kotlinx.coroutines.delay
import timber.log.Timber
import app.matrix.Grid2D
import app.matrix.MatrixSize
import app.matrix.Player as PausableTimer
import app.board.BoardUpdate
import app.board.Edge
import app.board.MirrorType
import kotlin.random.Random
import app.mirror.MirrorLogger.sendMirror as dumpMatrix
import app.mirror.MirrorItem as Cell
import app.mirror.NotPassedPiece as EmptyCell
import app.mirror.MirrorPiece as MirrorCell
import app.mirror.PassedPiece as PathCell

class QuestionGenerator(
    private val viewModel : PlaybackViewModel,
    private val isFirst : Boolean) {
    suspend fun run() {
        viewModel.run {
            // questionNumber must already hold a value, or the non-null assertion throws. Question
            // 7 is never built; instead the timer pauses and finishEvent fires.
            val number = questionNumber.value!! + 1
            if (number > 6) {
                delay(400)
                (timer() as PausableTimer).pause()
                finishEvent.value = Unit
                return
            }

            if (!isFirst)
                refreshEvent.value = Unit

            val level = level

            val sharedPrefs = logger.service
            val isFirstQuestionMade = sharedPrefs.preferences.getBoolean("is_first_question_made", false)
            val leftMirror = MirrorType.LEFT

            val board = if (isFirstQuestionMade) {
                val size = when (level) {
                    1 -> MatrixSize(3, 3)
                    2 -> MatrixSize(4, 4)
                    3 -> MatrixSize(4, 5)
                    4 -> MatrixSize(5, 5)
                    5 -> MatrixSize(5, 6)
                    else -> MatrixSize(6, 6)
                }

                // until excludes its upper bound, so level 1 allows 1 to 4 reflections and level 6
                // and above allows 19 to 999. The last value of the range also serves as the cap
                // maxReflections below.
                val reflectionRange = when (level) {
                    1 -> 1 until 5
                    2 -> 4 until 7
                    3 -> 7 until 11
                    4 -> 11 until 15
                    5 -> 15 until 19
                    else -> 19 until 1000
                }

                // reflections that must hit a mirror already placed on the path
                val minReuseCount = when (level) {
                    1, 2, 3 -> 0
                    4 -> 1
                    5 -> 2
                    else -> 3
                }

                // The start edge is chosen once, outside the retry loop, so every retry traces
                // from the same entry. UP and DOWN pick an index along the width, while LEFT and
                // RIGHT pick one along the height.
                val startSide = Direction.values().random()
                val height = size.height
                val width = size.width
                val startIndex = when (startSide) {
                    Direction.UP -> Random.Default.nextInt(width)
                    Direction.RIGHT -> Random.Default.nextInt(height)
                    Direction.DOWN -> Random.Default.nextInt(width)
                    Direction.LEFT -> Random.Default.nextInt(height)
                }
                val start = Edge(startSide, startIndex)

                var generated: BoardUpdate
                do {
                    val maxReflections = reflectionRange.last
                    val rows = ArrayList<MutableList<Cell>>()
                    for (y in 0 until height) {
                        rows.add(ArrayList())
                        for (x in 0 until width) {
                            rows[y].add(EmptyCell(MatrixPoint(x, y)))
                        }
                    }
                    val matrix = toMutableMatrix(rows)

                    // The ray enters at the edge cell on the start side and heads along
                    // start.side.opposite(). For example, side LEFT with index 2 starts at (0, 2).
                    var position = when (start.side) {
                        Direction.UP -> MatrixPoint(start.index, 0)
                        Direction.RIGHT -> MatrixPoint(width - 1, start.index)
                        Direction.DOWN -> MatrixPoint(start.index, height - 1)
                        Direction.LEFT -> MatrixPoint(0, start.index)
                    }
                    var direction = start.side.opposite()
                    var reuseCount = 0
                    var reflectionCount = 0

                    // trace the ray, placing or reusing mirrors until it leaves the board
                    trace@ while (true) {
                        // The first pass collects the empty cells that could still take a new
                        // mirror. It skips path cells and stops at the first mirror or at the
                        // board edge.
                        val emptyPoints = ArrayList<MatrixPoint>()
                        var scan = position
                        while (true) {
                            val cell = matrix.get(scan)
                            if (cell == null || cell is MirrorCell) {
                                break
                            }
                            if (cell is EmptyCell) {
                                emptyPoints.add(scan)
                            }
                            scan = scan.next(direction)
                        }

                        var search = position
                        var nextMirror: MirrorCell? = null
                        while (true) {
                            val cell = matrix.get(search) ?: break
                            if (cell is MirrorCell) {
                                nextMirror = cell
                                break
                            }
                            search = search.next(direction)
                        }

                        if (nextMirror != null) {
                            val mirrorPoint = nextMirror.point
                            // An existing mirror ahead is reused when the ray is already on it,
                            // when no empty cell is left for a new mirror, when the reflection cap
                            // is reached, or on a coin flip. The walk marks cells up to the mirror
                            // as path, turns there, and counts the turn as both a reflection and a
                            // reuse.
                            if (mirrorPoint == position || emptyPoints.isEmpty() ||
                                reflectionCount >= maxReflections || Random.Default.nextBoolean()) {
                                while (true) {
                                    val cell = matrix.get(position)
                                    if (cell == null || cell is MirrorCell) {
                                        direction = nextMirror.type.reflect(direction)
                                        position = mirrorPoint.next(direction)
                                        reflectionCount++
                                        reuseCount++
                                        dumpMatrix(matrix)
                                        continue@trace
                                    }
                                    matrix.set(position, PathCell(position))
                                    position = position.next(direction)
                                }
                            }
                        }

                        // At the cap, the remaining empty cells on the straight way out are marked
                        // as path and tracing stops. A forced reuse above can push the count past
                        // the cap, and the retry condition then rejects that board.
                        if (reflectionCount >= maxReflections) {
                            var rest = position
                            while (true) {
                                val cell = matrix.get(rest)
                                if (cell == null) {
                                    dumpMatrix(matrix)
                                    break
                                }
                                if (cell is EmptyCell) {
                                    matrix.set(rest, PathCell(rest))
                                }
                                rest = rest.next(direction)
                            }
                            break
                        }

                        // With no empty cell and no mirror ahead, the ray runs straight out.
                        val mirrorPoint = emptyPoints.randomOrNull() ?: break
                        // RIGHT is the default mirror type. LEFT is used when the RIGHT turn's
                        // neighbour is off the board but the LEFT turn's neighbour is on it. A
                        // random type is picked when both neighbours are on the board.
                        val leftTurn = leftMirror.reflect(direction)
                        var mirrorType = MirrorType.RIGHT
                        val rightTurn = mirrorType.reflect(direction)
                        if (matrix.contains(mirrorPoint.next(leftTurn))) {
                            mirrorType = if (!matrix.contains(mirrorPoint.next(rightTurn))) {
                                leftMirror
                            } else {
                                MirrorType.values().random()
                            }
                        }
                        // Only the empty cells before the chosen point become path. Cells beyond
                        // it stay free for later mirrors.
                        for (point in emptyPoints) {
                            if (point == mirrorPoint) {
                                break
                            }
                            matrix.set(point, PathCell(point))
                        }
                        matrix.set(mirrorPoint, MirrorCell(mirrorPoint, mirrorType))
                        direction = mirrorType.reflect(direction)
                        position = mirrorPoint.next(direction)
                        reflectionCount++
                        dumpMatrix(matrix)
                    }

                    // The exit index is the coordinate that does not change along the travel
                    // direction. It is therefore right whether position has already left the grid
                    // or, after an early break, still lies on it.
                    val exitIndex = when (direction) {
                        Direction.UP, Direction.DOWN -> position.x
                        Direction.RIGHT, Direction.LEFT -> position.y
                    }
                    val goal = Edge(direction, exitIndex)
                    Timber.debug(direction.name)

                    // fill half of the untouched cells with decoy mirrors
                    val cells = matrix.values()
                    val emptyPoints = ArrayList<MatrixPoint>()
                    for (cell in cells) {
                        val point = if (cell is EmptyCell) cell.point else null
                        if (point != null) {
                            emptyPoints.add(point)
                        }
                    }
                    val decoyPoints = emptyPoints.shuffled()
                    // Halving uses integer division, so 5 untouched cells get 2 decoys. The mirror
                    // grid keeps only mirror types, with path and empty cells stored as null.
                    for (point in decoyPoints.take(emptyPoints.size / 2)) {
                        val decoyType = MirrorType.values().random()
                        matrix.set(point, MirrorCell(point, decoyType))
                    }
                    val mirrors = matrix.map { cell: Any? -> (cell as? MirrorCell)?.type }
                    // The do-while rebuilds the board from an empty grid until three things hold:
                    // the exit differs from the entry, the reflection count lies in the level's
                    // range, and enough mirrors were reused.
                    generated = BoardUpdate(mirrors, start, goal, reflectionCount, reuseCount)
                } while (start == goal || reflectionCount !in reflectionRange || reuseCount < minReuseCount)
                generated
            } else {
                // On the tutorial board, two LEFT mirrors and an entry at DOWN 0 give the goal UP
                // 2, with two reflections recorded. Writing the flag sends later calls to the
                // generated branch.
                val matrix = Grid2D(
                    listOf(
                        listOf(null, null, null),
                        listOf(leftMirror, null, leftMirror),
                        listOf(null, null, null)
                    )
                )
                val start = Edge(Direction.DOWN, 0)
                val goal = Edge(Direction.UP, 2)
                val firstBoard = BoardUpdate(matrix, start, goal, 2, 0)
                sharedPrefs.preferences.edit().putBoolean("is_first_question_made", true).apply()
                firstBoard
            }

            // currentBoard is set before the question is posted because GameTicker reads it. The
            // stopwatch restart marks the start of the answer time used for scoring and level-up.
            currentBoard = board
            questionNumber.value = number
            delay(100)
            question.value = board
            questionShownEvent.value = Unit
            stopwatch.restart()
            isInputEnabled = true
            // The countdown resumes only when isPaused holds false; a null value leaves it
            // stopped.
            if (isPaused.value == false) {
                startTimer(this)
            }
        }
    }
}
