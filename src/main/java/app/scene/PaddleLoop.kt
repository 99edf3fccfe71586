/*
 * Plays a scripted scene frame by frame until the coroutine is cancelled. Each pass waits 16 ms,
 * scrolls the road and advances the car's steering. It then moves every falling image and heart
 * and updates the marker against the car. Last, a shared tick counter fires image resets, queued
 * steers, heart respawns and fades with the marker.
 */
package app.scene

import app.avoidance2.AvoidanceCarView
import app.avoidance2.HeartEffectView
import app.avoidance2.HeartView
import app.avoidance2.RoadView
import app.geometry.CGSize
import app.steer.Side
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.paddleLoop(
  stage: RoadView,
  speed: Float,
  world: AvoidanceCarView,
  paddles: List<FallingImageView>,
  buttons: List<HeartView>,
  marker: HeartEffectView,
  keyState: Ref.LongRef,
  bounds: CGSize
) {
  while (true) {
    delay(16)
    stage.scroll(speed)
    world.advanceSteer(speed)
    for (paddle in paddles) {
      paddle.advance(speed, bounds)
    }
    for (button in buttons) {
      button.update(speed, bounds)
    }
    marker.update(world)

    // Each tick value appears once, so at most one action runs per pass, and all other ticks do
    // nothing.
    when (keyState.element) {
      72L -> paddles[2].reset()
      60L -> paddles[1].reset()
      48L -> paddles[0].reset()
      180L -> paddles[3].reset()
      246L -> world.steerQueue.add(Side.LEFT)
      102L -> world.steerQueue.add(Side.RIGHT)
      78L -> buttons[0].respawn(buttons[0].frame.x)
      144L -> {
        buttons[0].fadeOut()
        // The marker is centred on the car horizontally and on the heart's bottom edge vertically.
        // For example, car x 100, width 60 and marker width 20 give x 120.
        marker.show(
          world.frame.x + world.frame.width / 2f - marker.frame.width / 2f,
          buttons[0].frame.y + buttons[0].frame.height - marker.frame.height / 2f
        )
      }
      210L -> buttons[1].respawn(buttons[1].frame.x)
      276L -> {
        buttons[1].fadeOut()
        marker.show(
          world.frame.x + world.frame.width / 2f - marker.frame.width / 2f,
          buttons[1].frame.y + buttons[1].frame.height - marker.frame.height / 2f
        )
        // Tick 276 is the last scripted action, and after the increment the counter restarts at 1.
        keyState.element = 0L
      }
    }
    keyState.element += 1L
  }
}
