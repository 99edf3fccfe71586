package app.welravio

import kotlinx.coroutines.delay

/**
 * 少し待ってから、全ての穴のデータ（holes）を画面側に流すための簡単な処理です。
 */
suspend fun delayedRefreshContinuation(
        game: WelraVioViewModel
) {
    // 1500ミリ秒待ちます
    delay(1500)

    // 全ての穴のデータを moleSpawnEvent に流します
    game.moleSpawnEvent.postValue(game.holes)
}
