/*
 * Runs an endless animation tick: after a one-second pause it wakes about every 33 ms, spawns
 * animals and flashes lanes at fixed offsets in each loopPeriod cycle, then steers each moving
 * animal. An animal's centre is mapped to a roadMap cell; once it passes that cell's midpoint
 * along its direction and the cell is not its lastPoint, the road type decides whether it stops
 * and is removed, turns and is re-centred, or has elevateUpwardCar called. Crossing segments mark
 * animals whose type is not listed for the lane as off route. The loop ends only by cancellation
 * or an exception.
 */
package app.tutorial

import android.widget.FrameLayout
import app.crossing2.MovingAnimalView
import androidx.lifecycle.lifecycleScope
import app.geometry.Direction
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import util.moveAndFinish as animateTo
import crossing.AnimalType
import crossing.CrossingQuestion
import crossing.CrossingSegment
import crossing.GoalSegment
import app.crossing.roadTypeOf
import crossing.RoadType.ROAD_LATERAL as UPTREE_GOALS
import crossing.RoadType.ROAD_VERTICAL as UPTREE_GOALS_INVISIBLE
import crossing.RoadType.ROAD_TOP_LEFT as TRAFFIC_LIGHT
import crossing.RoadType.ROAD_TOP_RIGHT as STREETLAMP
import crossing.RoadType.ROAD_BOTTOM_LEFT as OBSTACLE
import crossing.RoadType.ROAD_BOTTOM_RIGHT as SIGNBOARD
import crossing.RoadType.ROAD_CROSS_DOWN_RIGHT as A_RIGHT_UP
import crossing.RoadType.ROAD_CROSS_DOWN_LEFT as A_LEFT_UP
import crossing.RoadType.ROAD_CROSS_UP_RIGHT as A_RIGHT_DOWN
import crossing.RoadType.ROAD_CROSS_UP_LEFT as A_LEFT_DOWN
import app.tutorial.CrossingTutorialFragment.elevateUpwardCar
import kotlinx.coroutines.launch
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView
import kotlinx.coroutines.delay

suspend fun runRoadAnimationLoop(loopPeriod: Int, helper: CrossingTutorialFragment, wrapper: FrameLayout, lane1Road: CrossingRoadView, lane2Road: CrossingRoadView, lane3Road: CrossingRoadView, animals: MutableList<MovingAnimalView>, config: CrossingQuestion,
                                 offsetX: Int, offsetY: Int, cellSize: Int, roadMap: Grid2DSource) {
    // Counts ticks within the current cycle and is reset to 0 each time it reaches loopPeriod, so
    // each cycle lasts loopPeriod ticks. loopPeriod must be positive or the first modulo throws.
    var loopCount = 0

    delay(1000)

    while (true) {
        delay(33)

        if (loopCount % loopPeriod == 0) {
            loopCount = 0
            // Per cycle the lion spawns at tick 0, the fluffy cat at 180, the fox at 360 and the
            // pig at 540. Each spawn is followed 40 ticks later by a lane1Road flash and 60 ticks
            // later by a lane2Road or lane3Road flash, taken in turn.
            helper.addCarView(wrapper, animals, config, offsetX, offsetY, cellSize, AnimalType.LION)
        }

        // Offsets are in ticks, 40 here, or about 1.3 s. An offset not below loopPeriod never
        // fires, so with loopPeriod 500 the pig and its two flashes are skipped.
        if (loopCount % loopPeriod == 20 * 2) {
            helper.playCrossingIntro(wrapper, lane1Road)
        }

        if (loopCount % loopPeriod == 30 * 2) {
            helper.playCrossingIntro(wrapper, lane2Road)
        }

        if (loopCount % loopPeriod == 90 * 2) {
            helper.addCarView(wrapper, animals, config, offsetX, offsetY, cellSize, AnimalType.FLUFFY_CAT)
        }

        if (loopCount % loopPeriod == 110 * 2) {
            helper.playCrossingIntro(wrapper, lane1Road)
        }

        if (loopCount % loopPeriod == 120 * 2) {
            helper.playCrossingIntro(wrapper, lane3Road)
        }

        if (loopCount % loopPeriod == 180 * 2) {
            helper.addCarView(wrapper, animals, config, offsetX, offsetY, cellSize, AnimalType.FOX)
        }

        if (loopCount % loopPeriod == 200 * 2) {
            helper.playCrossingIntro(wrapper, lane1Road)
        }

        if (loopCount % loopPeriod == 210 * 2) {
            helper.playCrossingIntro(wrapper, lane2Road)
        }

        if (loopCount % loopPeriod == 270 * 2) {
            helper.addCarView(wrapper, animals, config, offsetX, offsetY, cellSize, AnimalType.PIG)
        }

        if (loopCount % loopPeriod == 290 * 2) {
            helper.playCrossingIntro(wrapper, lane1Road)
        }

        if (loopCount % loopPeriod == 300 * 2) {
            helper.playCrossingIntro(wrapper, lane3Road)
        }

        animals.forEach { animal ->
            val map = roadMap

            val speed = 3.25f

            if (animal.moving) {
                // Centre relative to the grid origin: cellSize 100, offsetX 20, x 250 and width 60
                // give 260 and gridX 2.
                val x = (animal.x + animal.width / 2 - offsetX)
                val y = (animal.y + animal.height / 2 - offsetY)
                val gridX = (x / cellSize).toInt()
                val gridY = (y / cellSize).toInt()
                val p = MatrixPoint(gridX, gridY)
                // An empty cell yields null, and the animal is then neither steered nor advanced.
                val roadView = (map as Grid2D)[p] as CrossingRoadView?
                val cs = cellSize

                if (roadView != null) {
                    val road = roadView.road
                    val roadType = roadTypeOf(road.roadType)

                    // Animals only move on cells that have a road type
                    if (roadType != null) {
                        // Cell centre in the same offset-free space as x and y: gridX 2 and cs 100
                        // give 250.
                        val animalMidpointX = gridX * cs + cs / 2
                        val animalMidpointY = gridY * cs + cs / 2

                        // Vertical checks use a point offset above the cell centre, a third of the
                        // height or a sixth on goal cells. With midpoint 250 and height 60, an
                        // upward mover triggers at y 230 or less and a downward one at 230 or
                        // more.
                        val inLane = when (animal.direction) {
                            Direction.UP -> {
                                val offset = if (road is GoalSegment) animal.height / 6 else animal.height / 3

                                (y + offset) <= animalMidpointY
                            }
                            Direction.RIGHT -> {
                                x >= animalMidpointX
                            }
                            Direction.DOWN -> {
                                val offset = if (road is GoalSegment) animal.height / 6 else animal.height / 3

                                (y + offset) >= animalMidpointY
                            }
                            Direction.LEFT -> {
                                x <= animalMidpointX
                            }
                        }
                        // lastPoint stops a cell from being handled again on later ticks while the
                        // animal is still inside it.
                        val needToTurn = inLane && animal.lastPoint != p

                        if (needToTurn) {
                            when (roadType) {
                                // The direction is kept; the cell is only recorded before
                                // elevateUpwardCar is called.
                                UPTREE_GOALS, UPTREE_GOALS_INVISIBLE -> {
                                    animal.lastPoint = p
                                    elevateUpwardCar(config, road, animal)
                                }
                                // Blocking types end the walk. Setting moving to false drops the
                                // animal from later ticks, and animateTo's completion launches
                                // removeAfterDelay in the fragment's lifecycleScope.
                                TRAFFIC_LIGHT, STREETLAMP, OBSTACLE, SIGNBOARD -> {
                                    animal.lastPoint = p
                                    animal.moving = false

                                    animal.animateTo(200, 0f) { helper.lifecycleScope.launch { removeAfterDelay(wrapper, animal) } }
                                }
                                // Corners choose the turn from the incoming direction. A sideways
                                // turn snaps centerY to the cell centre minus a third of the
                                // height, the line the vertical check uses, plus offsetY for
                                // layout space: gridY 2, cs 100, height 60 and offsetY 10 give
                                // 240.
                                A_RIGHT_UP -> {
                                    if (animal.direction == Direction.DOWN) {
                                        animal.updateDirection(Direction.RIGHT, p) // -> Right
                                        animal.centerY((gridY * cs + cs / 2 - animal.height / 3 + offsetY).toFloat())
                                    } else {
                                        animal.updateDirection(Direction.UP, p) // -> Up
                                        animal.centerX((gridX * cs + cs / 2 + offsetX).toFloat())
                                        elevateUpwardCar(config, road, animal)
                                    }
                                }
                                A_LEFT_UP -> {
                                    if (animal.direction == Direction.DOWN) {
                                        animal.updateDirection(Direction.LEFT, p) // -> Left
                                        animal.centerY((gridY * cs + cs / 2 - animal.height / 3 + offsetY).toFloat())
                                    } else {
                                        animal.updateDirection(Direction.UP, p) // -> Up
                                        animal.centerX((gridX * cs + cs / 2 + offsetX).toFloat())
                                        elevateUpwardCar(config, road, animal)
                                    }
                                }
                                // In the four corner types, elevateUpwardCar runs exactly when the
                                // animal entered the cell moving UP or leaves it moving UP.
                                A_RIGHT_DOWN -> {
                                    if (animal.direction == Direction.UP) {
                                        animal.updateDirection(Direction.RIGHT, p) // -> Right
                                        animal.centerY((gridY * cs + cs / 2 - animal.height / 3 + offsetY).toFloat())
                                        elevateUpwardCar(config, road, animal)
                                    } else {
                                        animal.updateDirection(Direction.DOWN, p) // -> Down
                                        animal.centerX((gridX * cs + cs / 2 + offsetX).toFloat())
                                    }
                                }
                                A_LEFT_DOWN -> {
                                    if (animal.direction == Direction.UP) {
                                        animal.updateDirection(Direction.LEFT, p) // -> Left
                                        animal.centerY((gridY * cs + cs / 2 - animal.height / 3 + offsetY).toFloat())
                                        elevateUpwardCar(config, road, animal)
                                    } else {
                                        animal.updateDirection(Direction.DOWN, p) // -> Down
                                        animal.centerX((gridX * cs + cs / 2 + offsetX).toFloat())
                                    }
                                }
                                else -> {
                                }
                            }

                            val type = animal.animal.type

                            // An even index is checked against animalTypes1 and an odd one against
                            // animalTypes2, so at index 3 a type missing from animalTypes2 is a
                            // wrong lane. flashRoad's index increment swaps which list applies.
                            if (road is CrossingSegment) {
                                val typeListA: List<AnimalType?> = road.animalTypes1 as List<AnimalType?>
                                val typeListB: List<AnimalType?> = road.animalTypes2 as List<AnimalType?>

                                val wrongLaneA = road.index % 2 == 0 && type !in typeListA
                                val wrongLaneB = road.index % 2 != 0 && type !in typeListB
                                val wrongLane = wrongLaneA || wrongLaneB

                                // This loop only sets the flag, so one wrong lane marks the whole
                                // route.
                                if (wrongLane && !animal.incorrectRoute) {
                                    animal.incorrectRoute = true
                                }
                            }
                        }

                        // Runs on each tick the animal is on a road cell, including the tick on
                        // which a blocking cell sets moving false.
                        animal.advance(speed)
                    }
                }
            }
        }

        loopCount++
    }
}
