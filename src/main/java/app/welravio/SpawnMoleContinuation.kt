/*
 * Handles a tap on a character. A tap on an entry that is not visible does nothing. Otherwise it
 * stores the entry as hidden and hit, then posts it to tapEvent and to that hole's holeVisuals. It
 * then changes game.elapsedMillis by the kind's ordinal: ordinals 0 to 2 add a scaled base score
 * and raise hitCount, while 3 and 4 cut the value by 9% or 12% and raise missCount. Last, it posts
 * a retract request to holeSignals, either at once or after a 3 s wait.
 */
package app.welravio

import app.welravio.model.MoleCharacter
import app.welravio.model.MoleSpeed
import kotlinx.coroutines.delay

/**
 * タップされたキャラクターを処理する関数です。
 * キャラクターの種類とプレイヤーの進行度（hitCount）に応じて elapsedMillis を増減させ、
 * その後、穴へ引っ込める合図を送ります。
 *
 * @param newMoleState タップされたキャラクター（MoleCharacter）のデータ
 * @param game ゲーム進行の全データ（スコア、おじゃまカウントなど）を管理しているゲームシステム本体
 */
suspend fun spawnMoleContinuation(
        newMoleState: MoleCharacter,
        game: WelraVioViewModel
) {
    // ★1. まず確認
    // newMoleStateのvisibleがfalseなら、画面上に出ていないので何もしません
    if (!newMoleState.visible) return

    // ★2. 状態の更新
    // 非表示にして「叩かれた」状態にし、ゲーム管理リスト（holes）を更新します
    val updatedMoleVisuals = newMoleState.copy(visible = false, hit = true)
    // copy keeps available as false, so the spawn loop still cannot pick this hole.
    game.holes[newMoleState.id] = updatedMoleVisuals

    // タップされたことを通知します
    game.tapEvent.postValue(updatedMoleVisuals)

    // ★3. 演出開始
    // そのキャラクターの穴に、更新後の状態を伝えます
    game.holeVisuals[updatedMoleVisuals.id].postValue(updatedMoleVisuals)

    // ★4. キャラクターの種類ごとの得点処理
    val speedCheckState = newMoleState.kind //種類を変数に保存
    val scoreUpdateTask = game.scoreLive //スコア板を呼び出し
    // 通常のキャラクター（種類1〜3）か、おじゃまキャラクター（種類4・5）かで処理が分かれます
    when (speedCheckState.ordinal) {

        // 【A】通常のキャラクター
        0, 1, 2 -> {
            // The ordinal groups line up with the spawn loop's level numbers: level 1 to 3 is
            // ordinal 0 to 2, level 4 is 3 and level 5 is 4.
            game.levelUpEvent.postValue(Unit)

            game.missEvent.postValue(updatedMoleVisuals)

            // キャラクターの種類ごとの基礎点
            val baseScore = baseScoreOf(speedCheckState)
            val baseHitPower = baseScore

            // 進行度（hitCount）に応じた倍率を決めます
            val currentLevel = game.hitCount
            // These bands are the same as the spawn loop's. For example, hitCount 20 gives 1.6, so
            // a base score of 50 would add 80.
            val levelMultiplier = when {
                currentLevel <= 1 -> 1.0f
                currentLevel <= 5 -> 1.2f
                currentLevel <= 12 -> 1.4f
                currentLevel <= 23 -> 1.6f
                currentLevel <= 35 -> 1.8f
                currentLevel <= 48 -> 2.0f
                currentLevel <= 62 -> 2.2f
                currentLevel <= 77 -> 2.4f
                else -> 2.6f
            }

            // 基礎点に倍率をかけて elapsedMillis に足す
            val finalCalculatedScore = baseHitPower * levelMultiplier
            // toLong drops the fraction. For example, 13 × 1.4 = 18.2 adds 18.
            game.elapsedMillis += finalCalculatedScore.toLong()

            scoreUpdateTask.post(game.elapsedMillis)

            // hitCount rises only after scoring, so this hit uses the multiplier for the count
            // before it.
            game.hitCount += 1
        }

        // 【B】おじゃまキャラクター（種類4）：elapsedMillis を9%減らす
        3 -> {
            game.speedChangeEvent.postValue(Unit)
            game.penaltyEvent.postValue(Unit)

            // 0未満にはしません
            val surpriseAmount = (game.elapsedMillis * 0.09).toLong()
            // For example, 1000 gives a cut of 90 and leaves 910. toLong truncates, so at 10 the
            // cut is 0.
            game.elapsedMillis = if ((game.elapsedMillis - surpriseAmount) >= 0) (game.elapsedMillis - surpriseAmount) else 0L
            scoreUpdateTask.post(game.elapsedMillis)

            // 【おじゃま直撃ペナルティ】
            game.missCount += 1
        }

        // 【C】おじゃまキャラクター（種類5）：elapsedMillis を12%減らす
        4 -> {
            game.pauseToggleEvent.postValue(Unit)
            game.penaltyEvent.postValue(Unit)

            // 0未満にはしません
            val gigaSurpriseAmount = (game.elapsedMillis * 0.12).toLong()
            // For example, 1000 gives a cut of 120 and leaves 880.
            game.elapsedMillis = if ((game.elapsedMillis - gigaSurpriseAmount) >= 0) (game.elapsedMillis - gigaSurpriseAmount) else 0L

            scoreUpdateTask.post(game.elapsedMillis)

            // 【おじゃま直撃ペナルティ】
            game.missCount += 1
        }
    }

    // ★5. 穴へ引っ込める合図
    when (speedCheckState.ordinal) {

        // 通常のキャラクターは VERY_FAST ですぐに引っ込めます
        0, 1, 2 -> {
            // Normal kinds retract at once, at VERY_FAST.
            game.holeSignals[updatedMoleVisuals.id].postValue(Pair(updatedMoleVisuals, MoleSpeed.VERY_FAST))
        }

        // The 3000 ms delay suspends only this coroutine. game.getMoleSpeed() is read after the
        // wait, so a speed change during it takes effect.
        3, 4 -> {
            // おじゃまキャラクターの場合は、先に moleUpEvent を送ります
            game.moleUpEvent.postValue(Pair(updatedMoleVisuals, MoleSpeed.VERY_FAST))

            // 3秒待ってから、現在のスピードで引っ込める合図を送ります
            delay(3000)
            game.holeSignals[updatedMoleVisuals.id].postValue(Pair(updatedMoleVisuals, game.getMoleSpeed()))
        }
    }
}
