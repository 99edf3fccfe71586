/*
 * Drives the crossing board's animals frame by frame. An endless loop runs about every 33 ms and
 * maps each moving animal's center to a board cell. It then looks up the road view on that cell
 * and, once the animal passes a per-direction threshold, reacts to that cell's road type, with
 * lastPoint keeping a cell from being handled again. ROAD_CROSS_* cells turn the animal, the four
 * ROAD_TOP/BOTTOM types stop, remove and score it, and crossing segments move the shared seed
 * counter up or down. All scoring changes view-model fields and LiveData, and AnimalMoveLoop only
 * wraps the loop as a coroutine body.
 */
package app.crossing

import androidx.lifecycle.viewModelScope
import app.geometry.Direction
import app.geometry.MatrixPoint
import crossing.CrossingSegment
import crossing.GoalSegment
import info.velreto.braintraining.ui.games.crossing.CrossingActivity
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.tracking.EventTracker
import util.moveAndFinish
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Never returns normally; it ends only when the calling coroutine is cancelled, which delay
 * reports by throwing.
 */
suspend fun CrossingActivity.animalMoveLoop() {
    while (true) {
        // Each pass through this delay is also a cancellation point, and since advance moves
        // animals once per tick, changing this delay changes how fast they cross the board.
        delay(33)
        for (animal in animalViews) {
            // Stopped animals are skipped entirely, including ones still running their 200 ms
            // exit.
            if (animal.moving) {
                // The cell column comes from the animal's center minus the board offset. For
                // example, x 250, width 60, offsetX 40 and cellSize 100 give 240/100 = 2.4,
                // truncated to 2. Because toInt truncates toward zero, centers up to one cell left
                // of the board also map to column 0.
                val i = ((animal.x + animal.width / 2 - offsetX) / cellSize).toInt()
                val j = ((animal.y + animal.height / 2 - offsetY) / cellSize).toInt()
                val matrixPoint = MatrixPoint(i, j)
                (roadViews.get(matrixPoint) as CrossingRoadView?)?.let { crossingRoadView ->
                    val road = crossingRoadView.road
                    // A cell with no recognised road type leaves the animal in place, since
                    // advance is only reached in the else branch.
                    when (roadTypeOf(road.roadType)) {
                        null -> {
                        }
                        else -> {
                            // center of the cell, relative to the board
                            val left = i * cellSize + cellSize / 2
                            val top = j * cellSize + cellSize / 2
                            // True once the animal's center has come far enough into the cell to
                            // act on it.
                            val boolean = when (animal.direction) {
                                Direction.DOWN -> if (road is GoalSegment) {
                                    // Moving down, this fires when the center is within height/6
                                    // of the cell center on a goal cell. For example, cellSize
                                    // 100, j 3 and height 60 give top 350, so it fires from a
                                    // relative center of 340.
                                    top <= animal.y + animal.height / 2 - offsetY + animal.height / 6
                                } else {
                                    // The same rule uses height/3 on other cells, so with the
                                    // numbers above it fires from 330.
                                    top <= animal.y + animal.height / 2 - offsetY + animal.height / 3
                                }
                                // Horizontal movement fires exactly when the center reaches the
                                // cell center.
                                Direction.RIGHT -> left <= animal.x + animal.width / 2 - offsetX
                                Direction.UP -> if (road is GoalSegment) {
                                    // Moving up, the inequality means center <= top - height/6, so
                                    // the animal fires only after passing the cell center by
                                    // height/6 (height/3 in the branch below).
                                    top >= animal.y + animal.height / 2 - offsetY + animal.height / 6
                                } else {
                                    top >= animal.y + animal.height / 2 - offsetY + animal.height / 3
                                }
                                Direction.LEFT -> left >= animal.x + animal.width / 2 - offsetX
                            }
                            // lastPoint stops a cell from being handled again on later ticks while
                            // the animal is still inside it.
                            if (boolean && animal.lastPoint != matrixPoint) {
                                when (roadTypeOf(road.roadType)) {
                                    // Straight pieces record the cell and pass the animal to
                                    // onRoadReached without changing its direction.
                                    RoadTypeSegment.ROAD_VERTICAL, RoadTypeSegment.ROAD_LATERAL -> {
                                        animal.lastPoint = matrixPoint
                                        onRoadReached(road, animal)
                                    }
                                    // These four types end the animal's run; the exit animation
                                    // and scoring below happen only for them.
                                    RoadTypeSegment.ROAD_TOP_LEFT,
                                    RoadTypeSegment.ROAD_TOP_RIGHT,
                                    RoadTypeSegment.ROAD_BOTTOM_LEFT,
                                    RoadTypeSegment.ROAD_BOTTOM_RIGHT,
                                    -> {
                                        animal.lastPoint = matrixPoint
                                        // Cleared first so that later ticks skip this animal while
                                        // moveAndFinish runs.
                                        animal.moving = false
                                        animal.moveAndFinish(200, 0f) {
                                            // The view leaves the list only in the completion
                                            // callback, not at once.
                                            animalViews.remove(animal)
                                        }
                                        // Local copies are captured so that the launched coroutine
                                        // reads this view model and animal even after the loop
                                        // moves on.
                                        val viewModel = this.viewModel
                                        val matrixAnimal = animal.animal
                                        viewModel.viewModelScope.launch {
                                            val crossingQuestion = viewModel.state ?: return@launch
                                            // An end cell that is not a GoalSegment stops and
                                            // removes the animal with no score, step or finish
                                            // check.
                                            if (road !is GoalSegment) return@launch

                                            // A matching type raises rows and adds 6 to the seed;
                                            // a mismatch increments cols and subtracts a bracketed
                                            // amount.
                                            if (road.animalType == matrixAnimal.type) {
                                                viewModel.alertLive.setValue(Unit)
                                                viewModel.rows++
                                                viewModel.clickLive.setValue(road.point)
                                                viewModel.seed += 6
                                                viewModel.timeLive.setValue(viewModel.seed)
                                            } else {
                                                viewModel.finishLive.setValue(Unit)
                                                viewModel.cols++
                                                viewModel.shareLive.setValue(road.point)
                                                // calc left time
                                                viewModel.seed -= when {
                                                    // Below 500 the penalty is seed/23 in integer
                                                    // division, so 300 loses 13 and becomes 287, and the
                                                    // result never drops below zero. Random.nextLong's
                                                    // upper bound is exclusive, so each bracket below
                                                    // picks one of two values, e.g. 24 or 25.
                                                    viewModel.seed in 0L..499L -> viewModel.seed / 23
                                                    viewModel.seed in 500L..999L -> Random.nextLong(24L, 26L)
                                                    viewModel.seed in 1000L..1499L -> Random.nextLong(36L, 38L)
                                                    viewModel.seed in 1500L..1999L -> Random.nextLong(48L, 50L)
                                                    viewModel.seed in 2000L..2499L -> Random.nextLong(64L, 66L)
                                                    else -> Random.nextLong(76L, 78L)
                                                }.toLong()
                                                viewModel.timeLive.setValue(viewModel.seed)
                                            }
                                            // lastStep is incremented before it is passed, so the
                                            // first finished animal reports 1.
                                            EventTracker.setValue(
                                                ++viewModel.lastStep,
                                                viewModel.selected)
                                            // Once as many animals have finished as the question
                                            // holds, the round ends after an 800 ms pause. The
                                            // timer job is cancelled and cleared before
                                            // pendingLive fires.
                                            if (viewModel.lastStep >= crossingQuestion.animals.size) {
                                                delay(800)
                                                viewModel.cancelLive.setValue(Unit)
                                                viewModel.job?.cancel()
                                                viewModel.job = null
                                                viewModel.pendingLive.setValue(Unit)
                                            }
                                        }
                                    }
                                    // On turning cells the incoming direction picks the turn. The
                                    // animal is snapped to the cell's line, height/3 above the
                                    // center when moving sideways and the center when moving
                                    // vertically, so it does not drift off the track.
                                    RoadTypeSegment.ROAD_CROSS_DOWN_LEFT -> when (animal.direction) {
                                        Direction.DOWN -> {
                                            animal.updateDirection(Direction.LEFT, matrixPoint)
                                            animal.centerY(top - animal.height / 3 + offsetY)
                                        }
                                        else -> {
                                            animal.updateDirection(Direction.UP, matrixPoint)
                                            animal.centerX(left + offsetX)

                                            // Only the upward exit of this cell calls
                                            // onRoadReached; the leftward turn does not.
                                            onRoadReached(road, animal )
                                        }
                                    }
                                    RoadTypeSegment.ROAD_CROSS_DOWN_RIGHT -> when (animal.direction) {

                                        Direction.DOWN -> {
                                            animal.updateDirection(Direction.RIGHT, matrixPoint)
                                            animal.centerY(top - animal.height / 3 + offsetY)
                                        }
                                        else -> {
                                            animal.updateDirection(Direction.UP, matrixPoint)
                                            animal.centerX(left + offsetX)

                                            onRoadReached(road, animal)
                                        }
                                    }
                                    RoadTypeSegment.ROAD_CROSS_UP_LEFT -> when (animal.direction) {
                                        Direction.UP -> {
                                            animal.updateDirection(Direction.LEFT, matrixPoint)
                                            animal.centerY(top - animal.height / 3 + offsetY)

                                            // Up-facing cells work the other way round: only the
                                            // turn from UP calls onRoadReached.
                                            onRoadReached(road, animal)
                                        }
                                        else -> {
                                            animal.updateDirection(Direction.DOWN, matrixPoint)
                                            animal.centerX(left + offsetX)
                                        }
                                    }
                                    RoadTypeSegment.ROAD_CROSS_UP_RIGHT -> when (animal.direction) {
                                        Direction.UP -> {
                                            animal.updateDirection(Direction.RIGHT, matrixPoint)
                                            animal.centerY(top - animal.height / 3 + offsetY)

                                            onRoadReached(road, animal)
                                        }
                                        else -> {
                                            animal.updateDirection(Direction.DOWN, matrixPoint)
                                            animal.centerX(left + offsetX)
                                        }
                                    }
                                    else -> {
                                    }
                                }

                                // This block runs for every road type once the threshold passes on
                                // a new cell, not just for the end pieces handled above.
                                val animalType = animal.animal.type
                                when (road) {
                                    is CrossingSegment -> {
                                        val segPoint = road.point
                                        when {
                                            // Segments with an even index accept the types in
                                            // animalTypes1 and odd ones those in animalTypes2; any
                                            // other type counts as an incorrect route.
                                            !(road.index % 2 == 0 && road.animalTypes1.contains(
                                                animalType) || road.index % 2 != 0 && road.animalTypes2.contains(
                                                animalType)) -> {
                                                // incorrect route
                                                if (!animal.incorrectRoute) {
                                                    Timber.i("index incorrect route x: ${segPoint.x}, type: ${animalType.name}")
                                                    // The flag limits the penalty to once per animal,
                                                    // however many wrong segments it enters.
                                                    animal.incorrectRoute = true

                                                    val viewModel = this.viewModel
                                                    viewModel.padding++
                                                    viewModel.seed -= when {
                                                        // This is the same bracketed penalty as for a wrong
                                                        // goal, with slightly different ranges, e.g. 22 or
                                                        // 23 for a seed of 500 to 999.
                                                        viewModel.seed in 0L..499L -> viewModel.seed / 23
                                                        viewModel.seed in 500L..999L -> Random.nextLong(22L, 24L)
                                                        viewModel.seed in 1000L..1499L -> Random.nextLong(35L, 37L)
                                                        viewModel.seed in 1500L..1999L -> Random.nextLong(48L, 50L)
                                                        viewModel.seed in 2000L..2499L -> Random.nextLong(66L, 68L)
                                                        else -> Random.nextLong(78L, 80L)
                                                    }.toLong()
                                                    viewModel.timeLive.setValue(viewModel.seed)
                                                }
                                            }
                                            else -> {
                                                // correct route
                                                Timber.i("index correct route animal type: ${animalType.name}, x: ${segPoint.x}")

                                                val viewModel = this.viewModel
                                                // width counts correct crossings and is incremented
                                                // first, so the first one adds 4. The bonus grows
                                                // about every three crossings: the 10th adds 13, and
                                                // from the 45th on each adds 46.
                                                viewModel.width++
                                                viewModel.seed += when (viewModel.width) {
                                                    in 0..2 -> 4L
                                                    in 3..5 -> 7L
                                                    in 6..8 -> 10L
                                                    in 9..11 -> 13L
                                                    in 12..14 -> 16L
                                                    in 15..17 -> 18L
                                                    in 18..20 -> 20L
                                                    in 21..23 -> 22L
                                                    in 24..26 -> 25L
                                                    in 27..29 -> 28L
                                                    in 30..32 -> 31L
                                                    in 33..35 -> 34L
                                                    in 36..38 -> 37L
                                                    in 39..41 -> 40L
                                                    in 42..44 -> 43L
                                                    else -> 46L
                                                }
                                                viewModel.timeLive.setValue(viewModel.seed)
                                            }
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // A null scale falls back to 3.25, while a non-Float value would make
                            // the cast throw. advance runs on every tick the animal is on a known
                            // road cell, including the tick on which it was stopped.
                            val speed = viewModel.scale.value as Float? ?: 3.25f
                            animal.advance(speed)
                        }
                    }
                }
            }
        }
    }
}

/** Runs animalMoveLoop as a coroutine body (CrossingActivityHandler id 7); completion is not used. */
class AnimalMoveLoop(private val activity: CrossingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and the call only ends by throwing, since the loop has no
     * exit; this is normally a CancellationException when the launching job is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.animalMoveLoop()
}
