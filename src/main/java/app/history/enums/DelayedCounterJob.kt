/*
 * Hides the question and waits 700 ms. The stage goes up only if no retries occurred, and then the
 * next level setup is launched.
 */
package app.history.enums

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 少し待ってから次の問題の準備を開始する処理
 */
suspend fun OrderViewModel.delayedCounterJob() {
    questionVisible.value = false
    delay(700)

    // retryCountが0の場合のみステージを進める
    if(retryCount == 0) {
        stage += 1
    }
    viewModelScope.launch {
        levelSetupJob()
    }
}
