package app.scene

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.avoidance2.AvoidanceCarView
import app.avoidance2.HeartEffectView
import app.avoidance2.HeartView
import app.avoidance2.RoadView
import app.avoidance2.SteerButton
import app.geometry.CGRect
import app.geometry.CGSize
import app.steer.VehicleType
import com.bumptech.glide.DimensionUtils
import info.velreto.braintraining.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// The avoidance tutorial pages' demos (TaskRunnable's kinds 11, 12 and 13, written for the pages
// themselves: the merged TaskRunnable stays out of the build). Each page lays out a small road in
// its wrapper, as the game's screen does (four lanes between two side strips of a twentieth of the
// width), and runs its scripted loop: playerLoop (a rock row and two cars come down, the car steers
// past them), keyLoop (the steering bar's halves are pressed, the car steers), paddleLoop (cars and
// hearts come down, the car takes the hearts).

/** The road's box: the wrapper less the page's border on each side. */
private fun fitBoxSize(wrapper: View, borderWidth: Int): CGSize =
    CGSize((wrapper.width - borderWidth * 2).toFloat(), (wrapper.height - borderWidth * 2).toFloat())

/** Sizes the wrapper to the box inside its border, and returns the box. */
private fun layoutBox(question: View, fragment: androidx.fragment.app.Fragment): CGSize {
    val wrapper = question.findViewById<FrameLayout>(R.id.wrapper)
    val borderWidth = fragment.resources.getDimensionPixelSize(R.dimen.avoidance_tutorial_border_width)
    val boxSize = fitBoxSize(wrapper, borderWidth)
    val lp = wrapper.layoutParams as FrameLayout.LayoutParams
    lp.width = boxSize.width.toInt()
    lp.height = boxSize.height.toInt()
    lp.setMargins(borderWidth, borderWidth, borderWidth, borderWidth)
    wrapper.layoutParams = lp
    return boxSize
}

private fun addRoadView(context: Context, wrapper: FrameLayout, size: CGSize, tileSize: Float, laneWidth: Float): RoadView {
    val road = RoadView(context, size, tileSize, laneWidth)
    wrapper.addView(road)
    return road
}

/** The player's car in lane 1, 24 dp plus [bottomOffset] above the box's bottom (as the game's). */
private fun addPlayerCar(context: Context, wrapper: FrameLayout, boxSize: CGSize, tileSize: Float, laneWidth: Float, bottomOffset: Float): AvoidanceCarView {
    val width = laneWidth * 0.6f
    val height = width * 2
    val y = boxSize.height - height - DimensionUtils.dpToPx(context, 24) - bottomOffset
    val car = AvoidanceCarView(context, CGRect(0f, y, width, height), tileSize, laneWidth)
    car.translationZ = 6f
    wrapper.addView(car)
    return car
}

/** A car of [type] waiting above the box in [lane]; reset() sends it down. */
private fun addEnemyCar(context: Context, wrapper: FrameLayout, tileSize: Float, laneWidth: Float, type: VehicleType, lane: Int): FallingImageView {
    val width = laneWidth * 0.6f
    val height = width * 2
    val car = FallingImageView(context, CGRect(tileSize + lane * laneWidth + (laneWidth - width) / 2, -height, width, height), type)
    wrapper.addView(car)
    return car
}

/** A heart waiting above the box in [lane]; respawn() sends it down. */
private fun addHeart(context: Context, wrapper: FrameLayout, tileSize: Float, laneWidth: Float, lane: Int): HeartView {
    val size = laneWidth * 0.6f
    val heart = HeartView(context, CGRect(tileSize + lane * laneWidth + (laneWidth - size) / 2, -size, size, size))
    wrapper.addView(heart)
    return heart
}

/** Page 1: the car steers past a row of rocks and two cars. */
fun setupBlocks1(question: View, fragment: TutorialAvoidance1Fragment) {
    val wrapper = question.findViewById<FrameLayout>(R.id.wrapper)
    val boxSize = layoutBox(question, fragment)
    val width = boxSize.width
    val height = boxSize.height
    val tileSize = width / 20
    val laneWidth = (width - 2 * tileSize) / 4
    val context = fragment.requireContext()
    val roadView = addRoadView(context, wrapper, CGSize(width, 1.2f * height), tileSize, laneWidth)
    val myCar = addPlayerCar(context, wrapper, boxSize, tileSize, laneWidth, 0f)
    // The rocks start above the box, over the car and the other cars.
    val stone = LaneView(context, CGRect(0f, -laneWidth, width, 0.8f * laneWidth), tileSize, laneWidth)
    stone.translationZ = 3f
    wrapper.addView(stone)
    val whiteCar = addEnemyCar(context, wrapper, tileSize, laneWidth, VehicleType.WHITE_CAR, 2)
    val blackCar = addEnemyCar(context, wrapper, tileSize, laneWidth, VehicleType.BLACK_CAR, 0)
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        playerLoop(roadView, height / 72.0f * 0.8f, myCar, stone, boxSize, whiteCar, blackCar, Ref.LongRef())
    }
}

/** Page 2: the steering bar under the road; its halves are pressed and the car steers. */
fun setupBlocks2(question: View, fragment: TutorialAvoidance2Fragment) {
    val wrapper = question.findViewById<FrameLayout>(R.id.wrapper)
    val boxSize = layoutBox(question, fragment)
    val width = boxSize.width
    val height = boxSize.height
    val tileSize = width / 20
    val laneWidth = (width - 2 * tileSize) / 4
    val context = fragment.requireContext()
    val separatorWidth = fragment.resources.getDimensionPixelSize(R.dimen.avoidance_move_button_separator_width)
    val buttonHeight = fragment.resources.getDimensionPixelSize(R.dimen.avoidance_tutorial_move_button_height).toFloat()
    val buttonWidth = (width - separatorWidth) / 2
    val roadView = addRoadView(context, wrapper, CGSize(width, 1.2f * height), tileSize, laneWidth)
    val myCar = addPlayerCar(context, wrapper, boxSize, tileSize, laneWidth, buttonHeight)
    // The bar lies over the bottom of the road: left half, separator, right half.
    val top = height - buttonHeight
    val leftButton = SteerButton(context, CGRect(0f, top, buttonWidth, buttonHeight))
    val rightButton = SteerButton(context, CGRect(buttonWidth + separatorWidth, top, buttonWidth, buttonHeight))
    for (button in listOf(leftButton, rightButton)) {
        button.translationZ = 7f
        wrapper.addView(button)
    }
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        keyLoop(roadView, 0.8f * (height / 72.0f), myCar, Ref.LongRef(), rightButton, leftButton)
    }
}

/** Page 3: four cars and two hearts come down; the car takes the hearts. */
fun setupBlocks3(question: View, fragment: TutorialAvoidance3Fragment) {
    val wrapper = question.findViewById<FrameLayout>(R.id.wrapper)
    val boxSize = layoutBox(question, fragment)
    val width = boxSize.width
    val height = boxSize.height
    val tileSize = width / 20
    val laneWidth = (width - 2 * tileSize) / 4
    val context = fragment.requireContext()
    val roadView = addRoadView(context, wrapper, CGSize(width, 1.2f * height), tileSize, laneWidth)
    val myCar = addPlayerCar(context, wrapper, boxSize, tileSize, laneWidth, 0f)
    val cars = listOf(
        addEnemyCar(context, wrapper, tileSize, laneWidth, VehicleType.BLACK_CAR, 0),
        addEnemyCar(context, wrapper, tileSize, laneWidth, VehicleType.WHITE_CAR, 1),
        addEnemyCar(context, wrapper, tileSize, laneWidth, VehicleType.BLACK_CAR, 3),
        addEnemyCar(context, wrapper, tileSize, laneWidth, VehicleType.WHITE_CAR, 2),
    )
    val hearts = listOf(addHeart(context, wrapper, tileSize, laneWidth, 2), addHeart(context, wrapper, tileSize, laneWidth, 1))
    // The taken heart's effect, above everything else.
    val heartSize = laneWidth * 0.7f
    val heart = HeartEffectView(context, CGRect(0f, -heartSize, heartSize, heartSize))
    heart.translationZ = 7f
    wrapper.addView(heart)
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        paddleLoop(roadView, height / 72.0f * 0.8f, myCar, cars, hearts, heart, Ref.LongRef(), boxSize)
    }
}
