package app.history.enums

import app.zalrolor.SeatCorrectEffectView
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity
import kotlinx.coroutines.delay

suspend fun ZalroLorActivity.removeViewJob(effectView: SeatCorrectEffectView, index : Int) {
    // After 50 ms, removes the view and clears its slot at index.
    delay(50)
    binding.frameView.removeView(effectView)
    seatEffectViews[index] = null
}
