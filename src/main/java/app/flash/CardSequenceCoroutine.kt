package app.flash

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.dialog.TutorialPointerView
import app.raldavik.view.RaldaVikBlock
import app.geometry.Point2
import app.util.slideTo
import com.bumptech.glide.c_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun cardSequence(
    rootView: ConstraintLayout,
    fragment: RaldaVikTutorialFragment,
    leftFrame: RaldaVikBlock,
    blocksView: FrameLayout,
    rightFrame: RaldaVikBlock,
    rightFrame2: RaldaVikBlock,
    frames: List<RaldaVikBlock>
) {

    // Runs until the coroutine is cancelled. One pass waits about 4450 ms in delays.
    while (true) {

        // Clears pointer views left directly under rootView before the next pass.
        rootView.children.filterIsInstance<TutorialPointerView>()
            .forEach { view -> rootView.removeView(view) }


        delay(1000L)

        val finger = TutorialPointerView(
            fragment.requireContext(),
            Point2(
                leftFrame.frame.position.x,
                leftFrame.frame.position.y
            )
        )
        blocksView.addView(finger)

        leftFrame.hideShade()
        delay(400L)
        // The slide runs in its own coroutine, so the shade timing below overlaps its 300 ms.
        c_2.q(fragment).launch {
            finger.slideTo(rightFrame.frame.position, 300L, 3, 30)
        }
        delay(50L)
        rightFrame.hideShade()
        delay(550L)
        c_2.q(fragment).launch {
            finger.slideTo(rightFrame2.frame.position, 300L, 3, 30)
        }
        delay(100L)
        rightFrame2.hideShade()
        delay(650L)

        // The finger is detached only when its fade ends.
        finger.fadeOut { blocksView.removeView(finger) }
        frames.forEach { it.erase() }

        delay(1700L)


        // State is restored after the pause, ready for the next loop.
        frames.forEach { it.resetState() }
    }
}
