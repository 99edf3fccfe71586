package app.animation5

import app.dialog.TutorialPointerView
import app.bramefen.WelreBexBlockView
import app.view.movePointer

suspend fun TutorialPointerView.firstFrameAnimation(frames: List<Any>) {
    // Index 1 must hold a WelreBexBlockView, otherwise the cast throws.
    val fourthSword = frames[1] as WelreBexBlockView
    val position = fourthSword.frame.position
    movePointer(position, duration = 300L, startDelay = 3, distance = 30)
}
