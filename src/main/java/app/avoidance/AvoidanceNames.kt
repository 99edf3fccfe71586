package app.avoidance

import app.avoidance2.DashedLineView
import app.avoidance2.HeartEffectView
import app.avoidance2.HeartView
import app.avoidance2.RoadBorderView
import app.avoidance2.RockView
import app.steer.AvoidanceVehicles
import app.steer.Behavior
import app.steer.VehicleType
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity

/*
 * The names the avoidance screen's Kotlin files (AvoidanceLoop, DelayedPostCoroutine) call the
 * classes of app.avoidance2 and app.steer by, and the named-argument forms of their Java
 * constructors and members (Kotlin takes named arguments only for Kotlin functions).
 */

/** The game's view model. */
typealias GameViewModel = AvoidanceViewModel

/** The rocks of one line of an object set: a flag a lane (AvoidanceVehicles.getRows()). */
typealias AvoidanceObjectsRowsGroup = AvoidanceVehicles

/** One entry of an object set. */
typealias AvoidanceObjectBehavior = Behavior

fun CGRect(x: Float, y: Float, width: Float, height: Float): app.geometry.CGRect =
    app.geometry.CGRect(x, y, width, height)

fun HeartEffectView(activity: AvoidanceActivity, initialFrame: app.geometry.CGRect): HeartEffectView =
    app.avoidance2.HeartEffectView(activity, initialFrame)

fun RockView(activity: AvoidanceActivity, initialFrame: app.geometry.CGRect): RockView =
    app.avoidance2.RockView(activity, initialFrame)

/** A vehicle driving down its lane (the id [tag] is its index in the activity's vehicles). */
fun AvoidanceVehicleView(
    activity: AvoidanceActivity,
    initialFrame: app.geometry.CGRect,
    vehicleType: VehicleType,
    tag: Int,
    callback: AvoidanceCallback,
): app.avoidance2.AvoidanceVehicleView =
    app.avoidance2.AvoidanceVehicleView(activity, initialFrame, vehicleType, tag, callback)

/** A car that turns one lane ([rowHeight]) across, from the right lane when [flagVisible]. */
fun CrossVehicleView(
    activity: AvoidanceActivity,
    initialFrame: app.geometry.CGRect,
    flagVisible: Boolean,
    rowHeight: Float,
    tag: Int,
    callback: AvoidanceCallback,
): app.avoidance2.CrossVehicleView =
    app.avoidance2.CrossVehicleView(activity, initialFrame, flagVisible, rowHeight, tag, callback)

/** Parked vehicles one behind the other, [vehicleWidth] wide and [spacing] apart. */
fun ObstacleGroupView(
    activity: AvoidanceActivity,
    initialFrame: app.geometry.CGRect,
    types: List<VehicleType>,
    vehicleWidth: Float,
    spacing: Float,
    tag: Int,
    callback: AvoidanceCallback,
): app.avoidance2.ObstacleGroupView =
    app.avoidance2.ObstacleGroupView(activity, initialFrame, types, vehicleWidth, spacing, tag, callback)

fun HeartView.respawn(x: Float) = respawn(x)

fun RockView.respawn(x: Float) = respawn(x)

fun RoadBorderView.reset(y: Float) = reset(y)

fun DashedLineView.reset(y: Float) = reset(y)

fun HeartEffectView.show(x: Float, y: Float) = show(x, y)
