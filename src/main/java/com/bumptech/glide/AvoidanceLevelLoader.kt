package com.bumptech.glide

import app.steer.AvoidanceObjectWithFrame
import app.steer.AvoidanceObjectWithRate
import app.steer.AvoidanceObjects
import app.steer.AvoidanceRows
import app.steer.AvoidanceRowsWithFlag
import app.steer.AvoidanceVehicleInLane
import app.steer.AvoidanceVehiclePair
import app.steer.AvoidanceVehicleWithFlag
import app.steer.AvoidanceVehicles
import app.steer.AvoidanceVehiclesWithFlag
import app.steer.Behavior
import app.steer.ObjectReplacement
import app.steer.ObjectsType
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import vehicle.VehicleTypeFactory
import java.security.SecureRandom
import kotlin.random.Random

/**
 * The avoidance objects queue: the avoidance role (kind 6) of the merged com.bumptech.glide.k_2,
 * under the name AvoidanceCallback builds it by. It reads the object sets of assets
 * data/avoidance_objects.txt by id; [generateLevel] queues the objects of the next set drawn for a
 * level, each at its frame. The game loop reads [b] (the flag), [c] (the queue) and calls [f], as
 * k_2 names them.
 */
class AvoidanceLevelLoader(activity: AvoidanceActivity) {
    /** While set, the game loop asks for the next set whenever the queue runs empty. */
    @JvmField
    var flag = true

    /** The queued objects, in frame order within each set. */
    @JvmField
    val queue = java.util.ArrayDeque<AvoidanceObjectWithFrame>()

    /** The type of the last set queued; levels 1, 3, 4 and 5 never draw the same type twice in a row. */
    private var lastType: ObjectsType? = null

    private val objectsById: Map<String, AvoidanceObjects>

    val b: Boolean
        get() = flag

    val c: java.util.ArrayDeque<AvoidanceObjectWithFrame>
        get() = queue

    fun f(startFrame: Long, lastFrame: Long, level: Int) = generateLevel(startFrame, lastFrame, level)

    init {
        val lines = activity.resources.assets.open("data/avoidance_objects.txt").bufferedReader().use { it.readLines() }
        val rows = ArrayList<AvoidanceObjects>()
        var objectsType = ObjectsType.ROCKS
        var methods: List<ObjectReplacement> = emptyList()
        var id = ""
        var level = 1
        var objects = ArrayList<AvoidanceObjectWithRate>()
        for (line in lines) {
            if (line.isBlank()) {
                // A blank line closes the current set.
                rows.add(AvoidanceObjects(id, level, objectsType, objects.toList(), methods))
                continue
            }
            val tokens = line.split(" ")
            // A header: LEVELn TYPE id METHOD,METHOD
            if (tokens[0].startsWith("LEVEL")) {
                level = tokens[0].removePrefix("LEVEL").toInt()
                objectsType = ObjectsType.valueOf(tokens[1])
                id = tokens[2]
                methods = tokens[3].split(",").map { ObjectReplacement.valueOf(it) }
                objects = ArrayList()
                continue
            }
            // An object line: the rate, then one token a lane. The lines go in rising rate, so that
            // the queue holds each set's objects in frame order (the game loop takes an object at
            // the frame equal to its own).
            val rate = tokens[0].toFloat()
            val rockLanes = ArrayList<Int>()
            tokens.subList(1, tokens.size).forEachIndexed { index, token ->
                val behavior: Behavior? = when (token) {
                    "VT" -> AvoidanceVehicleInLane(index, VehicleTypeFactory.truckType())
                    "VV" -> AvoidanceVehicleInLane(index, VehicleTypeFactory.vanType())
                    "VC" -> AvoidanceVehicleInLane(index, VehicleTypeFactory.carType())
                    "HE" -> AvoidanceRows(index)
                    "H1T" -> AvoidanceVehicleWithFlag(VehicleTypeFactory.truckType(), 0 != index)
                    "H1V" -> AvoidanceVehicleWithFlag(VehicleTypeFactory.vanType(), 0 != index)
                    "H1C" -> AvoidanceVehicleWithFlag(VehicleTypeFactory.carType(), 0 != index)
                    "H2TC" -> AvoidanceVehiclePair(VehicleTypeFactory.truckType(), VehicleTypeFactory.carType(), 0 != index)
                    "H2TT" -> AvoidanceVehiclePair(VehicleTypeFactory.truckType(), VehicleTypeFactory.truckType(), 0 != index)
                    "H2CC" -> AvoidanceVehiclePair(VehicleTypeFactory.carType(), VehicleTypeFactory.carType(), 0 != index)
                    "H2CT" -> AvoidanceVehiclePair(VehicleTypeFactory.carType(), VehicleTypeFactory.truckType(), 0 != index)
                    "CR" -> AvoidanceRowsWithFlag(index, false)
                    "CL" -> AvoidanceRowsWithFlag(index, true)
                    "P5C" -> AvoidanceVehiclesWithFlag(List(5) { VehicleTypeFactory.carType() }, 0 == index)
                    "P5T" -> AvoidanceVehiclesWithFlag(List(5) { VehicleTypeFactory.truckType() }, 0 == index)
                    "P5V" -> AvoidanceVehiclesWithFlag(List(5) { VehicleTypeFactory.vanType() }, 0 == index)
                    "P10C" -> AvoidanceVehiclesWithFlag(List(10) { VehicleTypeFactory.carType() }, 0 == index)
                    "P10T" -> AvoidanceVehiclesWithFlag(List(10) { VehicleTypeFactory.truckType() }, 0 == index)
                    "P10V" -> AvoidanceVehiclesWithFlag(List(10) { VehicleTypeFactory.vanType() }, 0 == index)
                    "RO" -> {
                        rockLanes.add(index)
                        null
                    }
                    else -> null
                }
                if (behavior != null) {
                    objects.add(AvoidanceObjectWithRate(rate, behavior))
                }
            }
            // The rocks of one line are one object with a flag a lane.
            if (rockLanes.isNotEmpty()) {
                objects.add(AvoidanceObjectWithRate(rate, AvoidanceVehicles((0 until 4).map { it in rockLanes })))
            }
        }
        rows.add(AvoidanceObjects(id, level, objectsType, objects.toList(), methods))
        objectsById = rows.groupBy { it.id }.mapValues { it.value.first() }
    }

    /**
     * Queues the objects of a set drawn for [level] (1 to 5), spread from [startFrame] over
     * [lastFrame] frames by their rates. A draw of the previous set's type (levels 1, 3, 4, 5) or of
     * an unknown id is repeated.
     */
    fun generateLevel(startFrame: Long, lastFrame: Long, level: Int) {
        while (true) {
            val ids: List<String> = when (level) {
                1 -> {
                    val type = if (SecureRandom().nextBoolean()) ObjectsType.ROCKS else ObjectsType.VERTICAL_VEHICLES
                    if (type == lastType) continue
                    if (type == ObjectsType.ROCKS) ids("level1Rocks", 10) else ids("level1VerticalVehicles", 10)
                }
                2 -> ids("level2Horizontal1LaneVehicles", 10)
                3 -> {
                    val type = if (SecureRandom().nextBoolean()) ObjectsType.CROSS_CARS else ObjectsType.PARKED_VEHICLES
                    if (type == lastType) continue
                    if (type == ObjectsType.CROSS_CARS) ids("level3CrossCars", 10) else ids("level3ParkedVehicles", 10)
                }
                4, 5 -> {
                    // Weights 15, 35, 30, 10 and 10 percent.
                    val draw = Random.nextInt(100)
                    val type = when {
                        draw < 15 -> ObjectsType.ROCKS
                        draw < 50 -> ObjectsType.VERTICAL_VEHICLES
                        draw < 80 -> ObjectsType.HORIZONTAL_VEHICLES
                        draw < 90 -> ObjectsType.CROSS_CARS
                        else -> ObjectsType.PARKED_VEHICLES
                    }
                    if (type == lastType) continue
                    // Level 5 has its own rocks and vertical vehicles; the other sets are level 4's.
                    when (type) {
                        ObjectsType.ROCKS -> if (level == 4) ids("level4Rocks", 7) else ids("level5Rocks", 5)
                        ObjectsType.VERTICAL_VEHICLES ->
                            if (level == 4) ids("level4VerticalVehicles", 12) else ids("level5VerticalVehicles", 6)
                        ObjectsType.HORIZONTAL_VEHICLES ->
                            ids("level4Horizontal1LaneVehicles", 7) + ids("level4Horizontal2LaneVehicles", 5)
                        ObjectsType.CROSS_CARS -> ids("level4CrossCars", 7)
                        ObjectsType.PARKED_VEHICLES -> ids("level4ParkedVehicles", 7)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val objects = objectsById[ids.random()] ?: continue
            var transformed = objects.objects as List<AvoidanceObjectWithRate>
            // Mirrors every object across the four lanes.
            if (ObjectReplacement.REVERSED in objects.methods && !Random.nextBoolean()) {
                transformed = transformed.map { AvoidanceObjectWithRate(it.rate, mirrored(it.behavior)) }
            }
            // Swaps lanes 0 and 1 and lanes 2 and 3.
            if (ObjectReplacement.REPLACED in objects.methods && !Random.nextBoolean()) {
                transformed = transformed.map { AvoidanceObjectWithRate(it.rate, swapped(it.behavior)) }
            }
            for (objectWithRate in transformed) {
                queue.addLast(AvoidanceObjectWithFrame(startFrame + (lastFrame * objectWithRate.rate).toLong(), objectWithRate.behavior))
            }
            lastType = objects.objectsType
            return
        }
    }

    private fun ids(prefix: String, count: Int): List<String> = (1..count).map { "$prefix$it" }

    private fun mirrored(behavior: Behavior): Behavior = when (behavior) {
        is AvoidanceRows -> AvoidanceRows(4 - behavior.rows - 1)
        is AvoidanceVehicles -> AvoidanceVehicles(behavior.vehicleTypes.reversed())
        is AvoidanceVehicleWithFlag -> AvoidanceVehicleWithFlag(behavior.vehicleType, !behavior.enabled)
        is AvoidanceVehiclePair ->
            AvoidanceVehiclePair(behavior.secondVehicleType, behavior.firstVehicleType, !behavior.enabled)
        is AvoidanceVehicleInLane -> AvoidanceVehicleInLane(4 - behavior.lane - 1, behavior.vehicleType)
        is AvoidanceRowsWithFlag -> AvoidanceRowsWithFlag(4 - behavior.rows - 1, !behavior.enabled)
        is AvoidanceVehiclesWithFlag -> AvoidanceVehiclesWithFlag(behavior.vehicleTypes, !behavior.enabled)
        else -> throw NoWhenBranchMatchedException()
    }

    private fun swapped(behavior: Behavior): Behavior = when (behavior) {
        is AvoidanceRows -> AvoidanceRows(swappedLane(behavior.rows))
        is AvoidanceVehicles -> behavior.vehicleTypes.let {
            AvoidanceVehicles(listOf(it[1], it[0], it[3], it[2]))
        }
        is AvoidanceVehicleInLane -> AvoidanceVehicleInLane(swappedLane(behavior.lane), behavior.vehicleType)
        is AvoidanceVehicleWithFlag, is AvoidanceVehiclePair, is AvoidanceRowsWithFlag, is AvoidanceVehiclesWithFlag -> behavior
        else -> throw NoWhenBranchMatchedException()
    }

    /** 0 and 1 swap, 2 becomes 3, any other lane 2. */
    private fun swappedLane(lane: Int): Int = when (lane) {
        0 -> 1
        1 -> 0
        2 -> 3
        else -> 2
    }
}
