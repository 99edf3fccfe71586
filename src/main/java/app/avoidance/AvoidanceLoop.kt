/*
 * Runs the avoidance game one fixed-interval frame per pass until its coroutine is cancelled. Each
 * pass waits for activity.nextFrameTime, moves the road, car and every pooled view down by
 * activity.step, and resolves car collisions with colliders, rocks and hearts. It then spawns any
 * queued obstacles whose frame matches activity.displayedLines. All state lives on the activity
 * and its viewModel, which the loop reads and changes in place. Hearts, rocks, heart effects,
 * borders and dashed lines are reused from pools when inactive, while vehicle colliders are always
 * created new and appended. The class at the end exposes the loop as a suspend lambda.
 */
package app.avoidance

import app.avoidance2.*
import app.util.ViewUtils
import app.geometry.CGRect
import app.steer.*
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.AvoidanceLoop(
    activity: AvoidanceActivity,
    tickIntervalNanos: Long,
) {
    while (true) {
        // now is sampled once per pass and reused to set the next deadline, so frames are
        // scheduled from their start and do not drift by however long each frame's work takes.
        val now = System.nanoTime()
        if (now < activity.nextFrameTime) {
            // Integer division truncates to whole milliseconds, so the wait can end slightly
            // early; continue re-checks the clock instead of running the frame early.
            val remainingMs = (activity.nextFrameTime - now) / 1_000_000L
            delay(remainingMs)
            continue
        }
        activity.roadView?.scroll(activity.step)
        activity.carView?.advanceSteer(activity.step * 1.5f)
        activity.colliders.forEach { collider ->
            collider?.update(activity.step, activity.gameAreaSize)
        }
        activity.rocks.forEach { rock ->
            rock.update(activity.step, activity.gameAreaSize)
        }
        // Hearts and heart effects are only updated while a car view exists, and each effect is
        // updated against the car rather than by the scroll step.
        activity.carView?.let { car ->
            activity.hearts.forEach { heart ->
                heart.update(activity.step, activity.gameAreaSize)
            }
            activity.heartEffects.forEach { effect ->
                effect.update(car)
            }
        }
        activity.roadBorders.forEach { border ->
            border.update(activity.step, activity.gameAreaSize)
        }
        activity.dashedLines.forEach { line ->
            line.update(activity.step, activity.gameAreaSize)
        }
        activity.startLine?.let { line ->
            val y = line.y + activity.step
            line.y = y
            // Once the start line has scrolled past the bottom of the game area, its removal is
            // scheduled and then its callback runs with the line itself.
            if (y > activity.gameAreaSize.height) {
                ViewUtils.removeDelayed(line, 0L)
                line.callback.invoke(line)
            }
        }
        activity.checkeredLine?.let { line ->
            if (line.active) {
                val y = line.y + activity.step
                line.y = y
                // selected makes the checkered line's callback fire only once, on the first frame
                // its y passes triggerY while active.
                if (y > line.triggerY && !line.selected) {
                    line.callback.invoke(line)
                    line.selected = true
                }
            }
        }
        activity.carView?.let { car ->
            if (!car.invincible) {
                val hitColliders = activity.colliders.any { it != null && it.checkCollision(car) }
                if (hitColliders) {
                    if (!car.invincible) {
                        car.invincible = true
                        // slideDown runs in the car's own coroutine scope, so the frame loop
                        // carries on without waiting for the slide to finish.
                        car.launch {
                            car.slideDown(0.5f)
                        }
                    }
                    activity.viewModel.advanceTick()
                }
            }
        }
        activity.carView?.let { car ->
            if (!car.invincible) {
                val hitRocks = activity.rocks.any { rock ->
                    rock.active && rock.checkCollision(car)
                }
                if (hitRocks) {
                    if (!car.invincible) {
                        car.invincible = true
                        car.launch {
                            car.slideDown(0.5f)
                        }
                    }
                    activity.viewModel.advanceTick()
                }
            }
        }
        activity.carView?.let { car ->
            activity.hearts.forEach { heart ->
                if (!heart.checkCollision(car)) {
                    return@forEach
                }
                // Points for a heart depend on the current step.
                val scoreIncrement = when (activity.viewModel.step) {
                    0 -> 18
                    1 -> 32
                    2 -> 46
                    3 -> 60
                    4 -> 74
                    5 -> 88
                    6 -> 102
                    7 -> 116
                    8 -> 130
                    9 -> 144
                    10 -> 158
                    11 -> 172
                    12 -> 186
                    13 -> 200
                    14 -> 214
                    15 -> 230
                    16 -> 248
                    17 -> 268
                    18 -> 290
                    else -> 324
                }
                activity.viewModel.totalScore += scoreIncrement
                activity.viewModel.score.value = activity.viewModel.totalScore
                activity.viewModel.heartsCollected++
                activity.viewModel.step = minOf(20, activity.viewModel.step + 1)
                activity.viewModel.emitStep(300L)
                activity.viewModel.tickSignal.value = Unit
                // Hearts counted since comboBaseline, clamped at zero. For example, 7 collected
                // with a baseline of 3 gives 4, so speed becomes 3; 16 or more gives 5.
                val pointsEarned = maxOf(0, activity.viewModel.heartsCollected - activity.viewModel.comboBaseline)
                activity.viewModel.speed = when (pointsEarned) {
                    0, 1 -> 1
                    2 -> 2
                    3, 4 -> 3
                    in 5..15 -> 4
                    else -> 5
                }
                // Reuses the first inactive heart effect. Only when none is free is a new one
                // sized 0.7 lane widths created above the top edge, added to the game area and
                // pooled.
                val effectView = activity.heartEffects.firstOrNull { !it.active }
                    ?: HeartEffectView(
                        activity = activity,
                        initialFrame = CGRect(
                            x = 0f,
                            y = -activity.laneWidth * 0.7f,
                            width = activity.laneWidth * 0.7f,
                            height = activity.laneWidth * 0.7f
                        )
                    ).also { newEffect ->
                        newEffect.translationZ = 7f
                        activity.binding.gameArea.addView(newEffect)
                        activity.heartEffects.add(newEffect)
                    }
                // Centres the effect horizontally on the car and vertically on the bottom edge of
                // the heart that was hit.
                effectView.show(
                    x = car.frame.x + car.frame.width / 2f - effectView.frame.width / 2f,
                    y = heart.frame.y + heart.frame.height - effectView.frame.height / 2f
                )
                // Leaving the let after the first colliding heart scores at most one heart per
                // frame; other overlapping hearts are checked again on the next frame.
                return@let
            }
        }
        // While b is set, the head of c is compared with the frame counter. When c is empty, f
        // receives the counter, 60 * travelDistance / step (e.g. 60 * 300 / 5 = 3600) and the
        // current speed.
        if (activity.objectManager.b) {
            var currentGroup =
                if (activity.objectManager.c.isEmpty()) null else activity.objectManager.c.first()
            if (currentGroup == null) {
                activity.objectManager.f(
                    activity.displayedLines,
                    (60 * activity.travelDistance / activity.step).toLong(),
                    activity.viewModel.speed
                )
            } else {
                // A queued group is taken only when its frame equals displayedLines. The inner
                // loop drains every consecutive group for this frame, so several obstacles can
                // spawn together, while a head with a later frame stays queued.
                if (activity.displayedLines == currentGroup.frame) {
                    val obstacles = mutableListOf<AvoidanceObjectBehavior>()
                    while (true) {
                        currentGroup = if (activity.objectManager.c.isEmpty()) null else activity.objectManager.c.first()
                        if (currentGroup == null || activity.displayedLines != currentGroup.frame) break
                        obstacles.add(
                            activity.objectManager.c.removeFirst().behavior
                        )
                    }
                    obstacles.forEach { obstacle ->
                        when (obstacle) {
                            is AvoidanceRows -> {
                                val heart = activity.hearts.firstOrNull { !it.active } ?: activity.createHeart().also {
                                    activity.binding.gameArea.addView(it)
                                    activity.hearts.add(it)
                                }
                                // Centres the heart in lane rows. For example, sideMargin 20, rows
                                // 2, laneWidth 100 and a heart 60 wide give x = 20 + 200 + 20 =
                                // 240.
                                heart.respawn(
                                    x = activity.sideMargin + obstacle.rows * activity.laneWidth + (activity.laneWidth - heart.frame.width) / 2
                                )
                                // The check uses >=, so moveToCompletion runs on the twentieth
                                // heart spawned and again on every spawn after it.
                                if (++activity.viewModel.heartsSpawned >= 20) {
                                    activity.viewModel.moveToCompletion()
                                }
                            }

                            is AvoidanceObjectsRowsGroup -> {
                                // Each true entry in rows marks a lane index that gets a rock,
                                // taken from the pool when one is inactive or created 0.8 lane
                                // widths square otherwise.
                                obstacle.rows.forEachIndexed { index, shouldSpawn ->
                                    if (shouldSpawn) {
                                        val rock = activity.rocks.firstOrNull { !it.active }
                                            ?: RockView(
                                                activity = activity,
                                                initialFrame = CGRect(
                                                    x = 0f,
                                                    y = -activity.laneWidth * 0.8f,
                                                    width = activity.laneWidth * 0.8f,
                                                    height = activity.laneWidth * 0.8f
                                                )
                                            ).also {
                                                it.translationZ = 3f
                                                activity.binding.gameArea.addView(it)
                                                activity.rocks.add(it)
                                            }
                                        rock.respawn(
                                            x = activity.sideMargin + index * activity.laneWidth + (activity.laneWidth - rock.frame.width) / 2
                                        )
                                    }
                                }
                            }

                            is AvoidanceVehicleInLane -> {
                                // Vehicle height scales with its type size. For example, laneWidth
                                // 100 and size 2 give 0.6 * 100 * 2 = 120, spawned at y = -120
                                // just above the top edge.
                                val obstacleHeight = 0.6f * activity.laneWidth * obstacle.vehicleType.size
                                // tag is read before the add, so it equals the new view's index in
                                // colliders.
                                val vehicleView = AvoidanceVehicleView(
                                    activity = activity,
                                    initialFrame = CGRect(
                                        x = activity.sideMargin + obstacle.lane * activity.laneWidth + (activity.laneWidth - 0.6f * activity.laneWidth) / 2,
                                        y = -obstacleHeight,
                                        width = 0.6f * activity.laneWidth,
                                        height = obstacleHeight
                                    ),
                                    vehicleType = obstacle.vehicleType,
                                    tag = activity.colliders.size,
                                    callback = AvoidanceCallback(activity, 4)
                                )
                                vehicleView.translationZ = 5f
                                activity.binding.gameArea.addView(vehicleView)
                                activity.colliders.add(vehicleView)
                            }

                            is AvoidanceVehicleWithFlag -> {
                                val border = activity.roadBorders.firstOrNull { !it.active }
                                    ?: activity.createRoadBorder().also {
                                        activity.binding.gameArea.addView(it)
                                        activity.roadBorders.add(it)
                                    }
                                border.reset(y = -activity.laneWidth)
                                activity.placeVehicle(obstacle.vehicleType, obstacle.enabled, flagOffsetX = 0f, flagOffsetY = 0f)
                            }

                            is AvoidanceVehiclePair -> {
                                val dashedLine = activity.dashedLines.firstOrNull { !it.active }
                                    ?: activity.createDashedLine().also {
                                        activity.binding.gameArea.addView(it)
                                        activity.dashedLines.add(it)
                                    }
                                dashedLine.reset(y = -activity.laneWidth * 2)
                                // The first vehicle is always shifted right by gap, e.g. 0.6 * 100
                                // * 1 * 1.2 = 72 for size 1. Whichever vehicle carries the flag
                                // sits at y offset 0, and the other is pushed down by one
                                // laneWidth.
                                val gap = 0.6f * activity.laneWidth * obstacle.firstVehicleType.size * 1.2f
                                if (obstacle.enabled) {
                                    activity.placeVehicle(obstacle.firstVehicleType, flagEnabled = true, flagOffsetX = gap, flagOffsetY = 0f)
                                    activity.placeVehicle(obstacle.secondVehicleType, flagEnabled = false, flagOffsetX = 0f, flagOffsetY = activity.laneWidth)
                                } else {
                                    activity.placeVehicle(obstacle.firstVehicleType, flagEnabled = false, flagOffsetX = gap, flagOffsetY = activity.laneWidth)
                                    activity.placeVehicle(obstacle.secondVehicleType, flagEnabled = true, flagOffsetX = 0f, flagOffsetY = 0f)
                                }
                            }

                            is AvoidanceRowsWithFlag -> {
                                // The crossing vehicle is two vehicle widths tall, is centred in
                                // lane rows and starts fully above the top edge.
                                val vehicleView = CrossVehicleView(
                                    activity = activity,
                                    initialFrame = CGRect(
                                        x = 0f.plus(activity.sideMargin)
                                            .plus(obstacle.rows * activity.laneWidth)
                                            .plus((activity.laneWidth - 0.6f * activity.laneWidth) / 2),
                                        y = -(0.6f * activity.laneWidth * 2),
                                        width = 0.6f * activity.laneWidth,
                                        height = 0.6f * activity.laneWidth * 2
                                    ),
                                    flagVisible = obstacle.enabled,
                                    rowHeight = activity.laneWidth,
                                    tag = activity.colliders.size,
                                    callback = AvoidanceCallback(activity, 0)
                                )
                                vehicleView.translationZ = 5f
                                activity.binding.gameArea.addView(vehicleView)
                                activity.colliders.add(vehicleView)
                            }

                            is AvoidanceVehiclesWithFlag -> {
                                val width = 0.6f * activity.laneWidth
                                val gap = width * 2 / 3
                                // Stack height sums each vehicle plus one gap. For example, width
                                // 60 and gap 40 with sizes 1 and 2 give (60 + 40) + (120 + 40) =
                                // 260.
                                val totalHeight = obstacle.vehicleTypes.sumOf { (it.size * width + gap).toDouble() }.toFloat()
                                // enabled puts the stack against the left margin; otherwise its
                                // right edge sits sideMargin in from the right edge of the game
                                // area.
                                val x = if (obstacle.enabled) activity.sideMargin else activity.binding.gameArea.width - activity.sideMargin - width
                                val vehicleGroup = ObstacleGroupView(
                                    activity = activity,
                                    initialFrame = CGRect(x, -totalHeight, width, totalHeight),
                                    types = obstacle.vehicleTypes,
                                    vehicleWidth = width,
                                    spacing = gap,
                                    tag = activity.colliders.size,
                                    callback = AvoidanceCallback(activity, 2)
                                )
                                // Vehicle views use z 5, above rocks at 3 and below heart effects
                                // at 7.
                                vehicleGroup.translationZ = 5f
                                activity.binding.gameArea.addView(vehicleGroup)
                                activity.colliders.add(vehicleGroup)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // displayedLines advances on every frame, including frames that spawn nothing, so queued
        // frames are matched in order.
        activity.displayedLines++
        activity.nextFrameTime = now + tickIntervalNanos
        // The wait is measured again from the clock, so time spent on this frame's work is taken
        // off the interval.
        delay((activity.nextFrameTime - System.nanoTime()) / 1_000_000L)
    }
}

/** Runs AvoidanceLoop as a coroutine body (AvoidanceCallback kind 13, a frame every 1/60 s); completion is not used. */
class AvoidanceLoop(
    private val activity: AvoidanceActivity,
    private val tickIntervalNanos: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the receiving scope through as the loop's CoroutineScope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.AvoidanceLoop(activity, tickIntervalNanos)
}
