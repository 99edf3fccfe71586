/*
 * Plays a scripted steering sequence frame by frame, looping until the coroutine is cancelled.
 * Each pass waits 16 ms, scrolls the road and advances the car's steering. A tick counter in the
 * shared Ref.LongRef then decides whether a paddle is pressed or released and a steer is queued.
 */
package app.scene

import app.avoidance2.AvoidanceCarView
import app.avoidance2.RoadView
import app.avoidance2.SteerButton
import app.steer.Side
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.keyLoop(
  stage: RoadView,
  speed: Float,
  world: AvoidanceCarView,
  keyState: Ref.LongRef,
  rightPaddle: SteerButton,
  leftPaddle: SteerButton
) {
  while (true) {
    delay(16)
    stage.scroll(speed)
    world.advanceSteer(speed)

    // The counter rises by one each pass, and only the listed ticks act: right-side actions come
    // at 60–120 and left-side actions at 180–240.
    when (keyState.element) {
      180L -> {
        leftPaddle.press()
        world.enqueueSteer(Side.LEFT)
      }
      204L -> leftPaddle.release()
      216L -> {
        leftPaddle.press()
        world.enqueueSteer(Side.LEFT)
      }
      240L -> {
        leftPaddle.release()
        // Zero plus the increment below makes the counter 1, so the script repeats from tick 1.
        keyState.element = 0L
      }
      60L -> {
        rightPaddle.press()
        world.enqueueSteer(Side.RIGHT)
      }
      84L -> rightPaddle.release()
      96L -> {
        rightPaddle.press()
        world.enqueueSteer(Side.RIGHT)
      }
      120L -> rightPaddle.release()
    }
    keyState.element += 1L
  }
}
