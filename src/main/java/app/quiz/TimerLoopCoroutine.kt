/*
 * Every 50 ms while isTicking, moves the view down by speed; once its bottom reaches the frame
 * height, launches pauseGame in the view model scope.
 */
package app.quiz

import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import info.velreto.braintraining.ui.games.calculation.CalculationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CalculationActivity.runTimerLoop() {
        // Runs until the calling coroutine is cancelled.
        while (true) {
            delay(50)
            if (isTicking) {
                val layoutParams = binding.rootView.layoutParams as ViewGroup.MarginLayoutParams
                // With frame height 1000 and view height 200, a top margin of 790 still moves, but
                // at 800 the game pauses.
                if (layoutParams.topMargin + layoutParams.height < binding.frame.height) {
                    layoutParams.topMargin += speed.toInt()
                    binding.rootView.layoutParams = layoutParams
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.pauseGame()
                    }
                }
            }
        }
    }
