/*
 * Plays a scripted lane scene every 16 ms until the coroutine is cancelled. Each pass scrolls the
 * road, steers the car, drops the active lane view and both falling images. A shared tick counter
 * then triggers resets, a lane restart and queued steers.
 */
package app.scene

import app.avoidance2.AvoidanceCarView
import app.avoidance2.RoadView
import app.geometry.CGSize
import app.steer.Side
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.playerLoop(
  stage: RoadView,
  speed: Float,
  world: AvoidanceCarView,
  ball: LaneView,
  bounds: CGSize,
  leftPaddle: FallingImageView,
  rightPaddle: FallingImageView,
  keyState: Ref.LongRef
) {
  while (true) {
    delay(16)
    stage.scroll(speed)
    world.advanceSteer(speed)

    // The lane view stays inactive after passing the bottom edge until tick 60 puts it back at
    // frameTop.
    if (ball.active) {
      ball.y += speed
      if (ball.y > bounds.height) {
        ball.active = false
      }
    }

    leftPaddle.advance(speed, bounds)
    rightPaddle.advance(speed, bounds)

    when (keyState.element) {
      180L -> leftPaddle.reset()
      228L -> rightPaddle.reset()
      60L -> {
        ball.y = ball.frameTop
        ball.active = true
      }
      264L -> world.steerQueue.add(Side.LEFT)
      114L -> world.steerQueue.add(Side.RIGHT)
      // Zero plus the increment makes the counter 1, so the 300-tick script loops.
      300L -> keyState.element = 0L
    }
    keyState.element += 1L
  }
}
