package app.history.enums

import app.zalrolor.SeatCorrectEffectView
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

suspend fun ZalroLorActivity.removeViewJob(effectView: SeatCorrectEffectView, index : Int) {
    // After 50 ms, removes the view and clears its slot at index.
    delay(50)
    binding.frameView.removeView(effectView)
    seatEffectViews[index] = null
}

/** Starts removeViewJob on the screen's lifecycle (the end of a seat's correct effect). */
fun ZalroLorActivity.launchRemoveViewJob(effectView: SeatCorrectEffectView, index: Int) =
    lifecycleScope.launch { removeViewJob(effectView, index) }
