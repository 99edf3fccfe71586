package app.animation5

import app.dialog.TutorialPointerView
import app.bramefen.WelreBexBlockView
import app.view.movePointer

suspend fun TutorialPointerView.secondFrameAnimation(frames: List<Any>) {
    // Index 2 must hold a WelreBexBlockView, so frames needs three entries.
    val second = frames[2] as WelreBexBlockView
    val position = second.frame.position
    movePointer(position, duration = 300, startDelay = 3, distance = 30)
}
