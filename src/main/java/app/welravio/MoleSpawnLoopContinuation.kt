/*
 * Runs an endless loop that, about every 100 ms, decides whether to put a character into one of
 * the entries of game.holes marked available, then picks a hole and a kind. The spawn chance and
 * the mix of kinds both rise with game.hitCount, which spawnMoleContinuation raises on each normal
 * hit. A spawn overwrites that hole's entry with a visible, unavailable copy and posts a
 * CharacterShowing with game.getMoleSpeed() and an event type to game.moleHideEvent. Writing back
 * by id relies on each entry's id matching its index in holes.
 */
package app.welravio

import app.welravio.model.MoleKind
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * 100ミリ秒ごとに、空いている穴からキャラクターを出現させるかどうかを抽選するループです。
 * プレイヤーの進行度（hitCount）に応じて、出現確率やキャラクターの種類の割合が変わります。
 */
suspend fun moleSpawnLoopContinuation(
        game: WelraVioViewModel
) {
    delay(100)
    // There is no exit condition, so the loop ends only when its coroutine is cancelled at one of
    // the delay calls.
    while (true) {
        // 1. 現在「空き（available = true）」となっている穴のリストを取得
        val moleStates = game.holes.filter { it.available }
        // This has three outcomes: with no free hole it never spawns, with 1 to 11 free holes it
        // rolls a random number, and with 12 or more it always spawns.
        val canSpawn = if (moleStates.isEmpty()) {
            false // 空いている穴がないので何も出さない
        } else if (moleStates.size < 12) {
            // 2. 空いている穴が12個未満なら、進行度に応じた確率で出現させる
            val gameLevel = game.hitCount
            // 0〜99の乱数がこの値未満なら出現させません
            val spawnProbability = when {
                // Take hitCount 10 as an example. It skips the first two bands and lands in the 12
                // or less band, so the threshold is 75. Rolls 75 to 99 spawn, which is 25 of the
                // 100 possible values.
                gameLevel <= 1 -> 85 // 15%で出現
                gameLevel <= 5 -> 80 // 20%で出現
                gameLevel <= 12 -> 75 // 25%で出現
                gameLevel <= 23 -> 70 // 30%で出現
                gameLevel <= 35 -> 65 // 35%で出現
                gameLevel <= 48 -> 60 // 40%で出現
                gameLevel <= 62 -> 55 // 45%で出現
                gameLevel <= 77 -> 50 // 50%で出現
                else -> 45 // 55%で出現
            }
            // nextInt(100) returns 0 to 99, so the spawn chance is 100 minus the threshold, in
            // percent.
            Random.Default.nextInt(100) >= spawnProbability // true なら出現、false なら何もしない
        } else {
            // 3. 12個以上空いている場合は確実に出現させる
            true
        }
        // Because the chosen hole is marked unavailable below, later passes cannot pick it again
        // until something else makes it available.
        if (canSpawn) {
            // 4. 空いている穴からランダムで1つ選択
            val newMoleState = moleStates.random()

            // 5. 進行度に応じてキャラクターの種類（1〜5）を選択
            val gameLevel = game.hitCount
            // The result is 1 to 5 and becomes MoleKind.values()[level - 1], so the meaning of
            // each number depends on MoleKind's declaration order. For example, at hitCount 30 the
            // 40 or less band applies, and a roll of 77 gives kind 2.
            val level = when {
                // A hitCount of 0 always gives kind 1 and uses no random roll.
                gameLevel == 0 -> {
                    1
                }
                gameLevel <= 5 -> {
                    when (Random.Default.nextInt(100)) {
                        in 0..79 -> 1      // 80%：種類1
                        else -> 4          // 20%：おじゃまキャラクター（種類4）
                    }
                }
                gameLevel <= 25 -> {
                    when (Random.Default.nextInt(100)) {
                        in 0..69 -> 1      // 70%：種類1
                        in 70..79 -> 3     // 10%：種類3
                        else -> 4          // 20%：おじゃまキャラクター（種類4）
                    }
                }
                gameLevel <= 40 -> {
                    when (Random.Default.nextInt(100)) {
                        in 0..64 -> 1      // 65%：種類1
                        in 65..74 -> 3     // 10%：種類3
                        in 75..79 -> 2     // 5%：種類2
                        else -> 4          // 20%：おじゃまキャラクター（種類4）
                    }
                }
                else -> {
                    // Only above hitCount 40 can kind 5 appear.
                    when (Random.Default.nextInt(100)) {
                        in 0..49 -> 1      // 50%：種類1
                        in 50..74 -> 3     // 25%：種類3
                        in 75..79 -> 2     // 5%：種類2
                        in 80..89 -> 4     // 10%：おじゃまキャラクター（種類4）
                        else -> 5          // 10%：おじゃまキャラクター（種類5）
                    }
                }
            }

            // 6. 選んだ種類で出現状態に更新
            val updatedMoleState = newMoleState.copy(
                    kind = MoleKind.values()[level - 1], // ★ 選んだ種類
                    visible = true,    // ★表示中（タップ可能）にする
                    hit = false,
                    available = false  // ★「すでに出現済み」にして、次の抽選対象から外す
            )
            // 7. ゲーム全体の穴リスト（holes）にあるデータも最新の状態に上書き更新
            game.holes[newMoleState.id] = updatedMoleState

            // 8. 出現タイプ：進行度が25を超えると、10%の確率でタイプ2になります
            val eventType = if (gameLevel > 25 && Random.Default.nextInt(100) >= 90) 2 else 1

            // キャラクター情報・スピード・タイプを指定して、穴へ出現の合図を送る
            val infoTarget = CharacterShowing(updatedMoleState, game.getMoleSpeed(), eventType)
            // The entry was already stored as unavailable before this post, so the next pass sees
            // the hole as taken.
            game.moleHideEvent.postValue(infoTarget)
        }
        // This delay paces each pass and is also the point where cancellation stops the loop.
        delay(100)
    }
}
